// Stands in for EJS's LocaleItem.
package org.colos.ejs.library.utils;

import java.util.Locale;

public record LocaleItem (Locale locale) {
	public static LocaleItem getLocaleItem (String name) { return new LocaleItem (Locale.forLanguageTag (name.replace ('_', '-'))); }
}
