// Stand-in for the installer's OiilQuery: the interface that a query implements.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
	public Object performQuery(Vector iv) throws OiilQueryException;
}
