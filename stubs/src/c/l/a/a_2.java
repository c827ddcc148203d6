// Stand-in for the sliding drawer's id resources (SlidingRootNav R.id, obfuscated c.l.a.a_2): the app's own id.
package c.l.a;

import com.belvilix.allvideostatus.R;

public class a_2 {
    public static int srn_root_layout = R.id.srn_root_layout;
}
