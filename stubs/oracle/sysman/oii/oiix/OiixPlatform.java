// Stand-in for the installer's OiixPlatform: the code of the platform it runs on.
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
	// Linux 46, Windows 912 (233 on amd64, 208 on ia64), any other 0;
	// the property oracle.installer.platform gives the code instead
	public int getCurrentPlatform()
	{
		Integer code = Integer.getInteger("oracle.installer.platform");
		String os = System.getProperty("os.name");
		String arch = System.getProperty("os.arch");

		if(code != null)
			return(code.intValue());
		if(os.startsWith("Linux"))
			return(46);
		if(!os.startsWith("Windows"))
			return(0);
		return(arch.equals("amd64") ? 233 : arch.equals("ia64") ? 208 : 912);
	}
}
