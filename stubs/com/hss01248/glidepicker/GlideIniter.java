/* Stand-in for the photo picker's Glide set-up (com.hss01248.glidepicker, not served): the stand-in picker
 * shows file paths, so no Glide loader is installed. */
package com.hss01248.glidepicker;

import me.iwf.photopicker.utils.Initer;

public class GlideIniter extends Initer {
}
