// Stands in for EJS's View.
package org.colos.ejs.library;

import java.awt.*;
import java.text.*;
import java.util.*;
import javax.swing.*;
import javax.swing.text.*;
import org.jfree.chart.*;
import org.jfree.chart.annotations.*;
import org.jfree.chart.title.*;
import org.jfree.chart.ui.*;

public abstract class View {
	private final HashMap<String, Element> elements = new HashMap<> ();

	protected <T> T addElement (String name, T object) {
		elements.put (name, new Element (object));
		return object;
	}

	public Element getElement (String name) { return elements.get (name); }
	public abstract void reset ();
	public abstract void update ();

	public record Element (Object object) {
		public Element setProperty (String name, String value) {
			if (object instanceof AbstractButton button) switch (name) {
				case "tooltip" -> button.setToolTipText (value);
				case "textOn" -> button.setText (value);
				case "textOff" -> {
					String textOn = button.getText ();
					button.addItemListener (e -> button.setText (button.isSelected () ? value : textOn));
				}
				case "image", "imageOn" -> button.setIcon (new ImageIcon (View.class.getResource (value)));
				case "imageOff" -> button.setSelectedIcon (new ImageIcon (View.class.getResource (value)));
			}
			if (object instanceof JFreeChart chart) switch (name) {
				case "titleX" -> chart.getXYPlot ().getDomainAxis ().setLabel (value);
				case "titleY" -> chart.getXYPlot ().getRangeAxis ().setLabel (value);
				case "BLmessage" -> chart.getXYPlot ().addAnnotation (new XYTitleAnnotation (0, 0, new TextTitle (value), RectangleAnchor.BOTTOM_LEFT));
			}
			switch (name) {
				case "title" -> { if (object instanceof Frame f) f.setTitle (value); else ((Dialog) object).setTitle (value); }
				case "size" -> {
					String[] size = value.split (",");
					Component component = (Component) object;
					component.setSize (Integer.parseInt (size[0]), Integer.parseInt (size[1]));
					component.setPreferredSize (component.getSize ());
				}
				case "text" -> ((JLabel) object).setText (value);
				case "format" -> ((JFormattedTextField) object).setFormatterFactory (new DefaultFormatterFactory (new NumberFormatter (new DecimalFormat (value))));
			}
			return this;
		}
	}
}
