import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

// runs a local command to its end with envp as its whole environment
// and keeps the lines it printed on standard output in outStore
//
public class RunLocalUnixCommand
{
	public String[] outStore;

	public RunLocalUnixCommand(String command, String[] envp, int platform)
	{
		Vector lines = new Vector();

		// on windows the command comes as an opened quote and one path
		if(command.startsWith("\""))
			command = command.substring(1);
		try {
			Process proc = Runtime.getRuntime().exec(new String[] { command }, envp);
			BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			String line;

			while((line = in.readLine()) != null)
				lines.addElement(line);
			proc.waitFor();
		}
		catch (Exception e) {
			lines.addElement(e.toString());
		}
		// the caller reads the first line with no check
		if(lines.isEmpty())
			lines.addElement("");
		outStore = (String[])lines.toArray(new String[0]);
	}
}
