// Stand-in for the installer's OiilQueryException: what a query may throw.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
}
