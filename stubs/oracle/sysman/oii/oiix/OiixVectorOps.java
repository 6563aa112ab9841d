// Stand-in for the installer's OiixVectorOps: lookups in a Vector of labelled inputs.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
	// the index of the element carrying the label, -1 when none does
	public static int vectIndexOf(Vector v, String label)
	{
		for(int i = 0; i < v.size(); i++)
			if(label.equals(((OiilActionInputElement)v.elementAt(i)).getLabel()))
				return(i);
		return(-1);
	}
}
