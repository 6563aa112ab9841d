import java.util.ResourceBundle;

// the texts of the queries, from OiQueryFileRes.properties
//
public class OiQueryFileRes
{
	public static String getString(String key)
	{
		return(ResourceBundle.getBundle("OiQueryFileRes").getString(key));
	}
}
