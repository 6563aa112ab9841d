import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

// an installer query has to implement OiilQuery
// first a simple string and error processing methods
// the *real* part is the performQuery method
//
public class IsDatabaseUp
	implements OiilQuery
{

	public static String LINHCM = "healthcheck";
	public static String WINHCM = "healthcheck.exe";
	public String libpath = "";
	public String pathname = "";

// simple method to retrieve an element from the InputVector
//
	public Object retItem(Vector iv, String label)
	{
		int			vidx;

		vidx = OiixVectorOps.vectIndexOf(iv, label);
		// Returns null when no element carries the label.
		if(vidx == -1)
			return(null);
		OiilActionInputElement el = (OiilActionInputElement)iv.elementAt(vidx);
		Object obj = el.getObject();

		return(obj);
	}

// the performQuery routine collects its parameters by label
// and runs the health check utility on the supported platforms
//
	public Object performQuery(Vector iv)
		throws OiilQueryException {

		String orahomePath = (String)retItem(iv,"orahome_path");
		String orahomeSid = (String)retItem(iv,"orahome_sid");

			// for NATIVE libraries
			pathname = System.getProperty("oracle.installer.NatLibDir") + File.separator;

			libpath = System.getProperty("oracle.installer.library_loc");

			// A separator is appended only when missing, so the later "bin;" and binary names join
			// cleanly; null or empty paths are left unchanged.
			if(orahomePath != null && !orahomePath.equals("") && !orahomePath.endsWith(File.separator) )
			{
				orahomePath = orahomePath + File.separator ;
			}

		// Run the health check utility on the supported platforms; any other platform reports the database as up
		OiixPlatform plt = new OiixPlatform();
		int currentPlatform = plt.getCurrentPlatform();
		boolean dbStatus = true;

		// command to run
		String command = "";

		// Only these platform codes run the check; on any other, dbStatus keeps its default of
		// true.
		if((currentPlatform == 453 ) ||
						(currentPlatform == 912 )||
						(currentPlatform == 46 ) ||
						(currentPlatform == 233 ) ||
						(currentPlatform == 208 ) ) {

							String[] envp  = { "ORACLE_HOME=" + orahomePath, "ORACLE_SID=" + orahomeSid };

							if((currentPlatform == 453 ) ||
										(currentPlatform == 46 ) ) {

										String path = pathname + LINHCM;
										// The binary is made executable before it is run; if chmod
										// fails, a message is printed and the run still proceeds.
										setPermission(path);
										command = path;
							}

							if((currentPlatform == 912 ) ||
										(currentPlatform == 233 ) ||
										(currentPlatform == 208 ) ) {

										String envpA[] = new String[3];
										envpA[0] = "ORACLE_HOME=" + orahomePath ;
										envpA[1] = "ORACLE_SID=" + orahomeSid ;
										// Adds a third entry putting the home's bin directory and
										// the installer library location on path.
										envpA[2] = "path=" +orahomePath + "bin;" +libpath+";";
										envp = envpA;

										String path = "\"" + pathname + WINHCM;
										command = path;
							}

							// run the command
							RunLocalUnixCommand healthChkCommand = new RunLocalUnixCommand(command,envp,currentPlatform);

							// the first output line holds the database status
							String[] dbConfOp = healthChkCommand.outStore;
							String statusLine = dbConfOp[0];

							// Only a first line exactly equal to "1" counts as up; any other text
							// reports the database as down.
							if( statusLine.equals("1")) {
										dbStatus = true ;
							} else {
										dbStatus = false ;
							}
		}
		return(new Boolean(dbStatus));
	}

	public static void setPermission(String path)
	{
				Runtime	orig = Runtime.getRuntime();

				try {
	        // waitFor blocks until chmod finishes, so the permissions are in place before the
	        // caller runs the binary.
	        Process proc = orig.exec(new String[] { "/bin/chmod", "0774", path });
	        proc.waitFor();
				}
				catch (Exception e) {
	        String SetPermissionException = "SetPermissionException";
	        System.out.println(OiQueryFileRes.getString(SetPermissionException+"_desc"));
	      }
	}

// the installer's part: args[0] is the home, args[1] the SID;
// NatLibDir and library_loc come as -D system properties
//
	public static void main(String[] args)
		throws OiilQueryException
	{
		Vector iv = new Vector();

		iv.addElement(new OiilActionInputElement("orahome_path", args[0]));
		iv.addElement(new OiilActionInputElement("orahome_sid", args[1]));
		System.out.println(new IsDatabaseUp().performQuery(iv));
	}
} // end of class IsDatabaseUp

// EOF
