// Stand-in for the installer's OiilActionInputElement: one labelled input of a query.
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
	private String label;
	private Object object;

	public OiilActionInputElement(String label, Object object)
	{
		this.label = label;
		this.object = object;
	}

	public String getLabel()
	{
		return(label);
	}

	public Object getObject()
	{
		return(object);
	}
}
