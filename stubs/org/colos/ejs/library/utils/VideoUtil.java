// Stands in for EJS's VideoUtil: no video here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
