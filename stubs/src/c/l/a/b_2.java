// Stand-in for the sliding drawer's string resources (SlidingRootNav R.string, obfuscated c.l.a.b_2): the app's own strings.
package c.l.a;

import com.belvilix.allvideostatus.R;

public class b_2 {
    public static int srn_ex_bad_content_view = R.string.srn_ex_bad_content_view;
    public static int srn_ex_no_menu_view = R.string.srn_ex_no_menu_view;
    public static int srn_drawer_open = R.string.srn_drawer_open;
    public static int srn_drawer_close = R.string.srn_drawer_close;
}
