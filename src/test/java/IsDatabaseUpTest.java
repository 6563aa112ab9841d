/*
 * Checks IsDatabaseUp by running a real shell script as its native health-check utility. Each case
 * goes through query, which writes the script into a fresh folder, sets the platform and library
 * properties, and calls performQuery with inputs built by inputs. These are JVM-wide system
 * properties, so every query call sets all three again.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IsDatabaseUpTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// writes the utility into a new NatLibDir and runs the query as the installer does
	Object query(String platform, String name, String script, Vector iv) throws Exception
	{
		// The space in the folder name puts a space in the utility's path.
		File dir = new File(tmp.newFolder(), "nat lib");
		File util = new File(dir, name);

		dir.mkdir();
		Files.write(util.toPath(), ("#!/bin/sh\n" + script + "\n").getBytes());
		util.setExecutable(true);
		System.setProperty("oracle.installer.platform", platform);
		System.setProperty("oracle.installer.NatLibDir", dir.getPath());
		System.setProperty("oracle.installer.library_loc", "lib");
		return(new IsDatabaseUp().performQuery(iv));
	}

	Vector inputs(String home, String sid)
	{
		Vector iv = new Vector();

		iv.addElement(new OiilActionInputElement("orahome_path", home));
		iv.addElement(new OiilActionInputElement("orahome_sid", sid));
		return(iv);
	}

	@Test
	public void firstLineOneIsUpWithHomeAndSid() throws Exception
	{
		String check = "test \"$ORACLE_HOME$ORACLE_SID\" = /h/ORCL && echo 1 || echo 0";

		// The script prints 1 only when ORACLE_HOME and ORACLE_SID joined give /h/ORCL, so homes
		// /h and /h/ are both expected to reach that joined value.
		assertEquals(Boolean.TRUE, query("46", "healthcheck", check, inputs("/h", "ORCL")));
		assertEquals(Boolean.TRUE, query("453", "healthcheck", check, inputs("/h/", "ORCL")));
		assertEquals(Boolean.FALSE, query("46", "healthcheck", check, inputs("/h", "TEST")));
	}

	@Test
	public void silentOrMissingUtilityIsDown() throws Exception
	{
		// An empty script prints nothing, and no file named other exists; both cases expect FALSE.
		assertEquals(Boolean.FALSE, query("46", "healthcheck", "", inputs("/h", "ORCL")));
		assertEquals(Boolean.FALSE, query("46", "other", "echo 1", inputs("/h", "ORCL")));
	}

	@Test
	public void windowsRunsQuotedPathWithPath() throws Exception
	{
		// Expects path to be the home's bin, then library_loc, each followed by a semicolon.
		String check = "test \"$path\" = \"/h/bin;lib;\" && echo 1";

		assertEquals(Boolean.TRUE, query("912", "healthcheck.exe", check, inputs("/h", "ORCL")));
	}

	@Test
	public void otherPlatformIsUpWithoutRunning() throws Exception
	{
		// Platform 0 expects TRUE even though the script prints 0.
		assertEquals(Boolean.TRUE, query("0", "healthcheck", "echo 0", inputs("/h", "ORCL")));
	}

	@Test
	public void missingLabelStillAnswers() throws Exception
	{
		// With no inputs at all, retItem gives null, and the query still answers TRUE.
		assertNull(new IsDatabaseUp().retItem(new Vector(), "orahome_sid"));
		assertEquals(Boolean.TRUE, query("46", "healthcheck", "echo 1", new Vector()));
	}

	@Test
	public void permissionMessage()
	{
		assertTrue(OiQueryFileRes.getString("SetPermissionException_desc").contains("executable"));
	}
}
