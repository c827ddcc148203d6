// Stand-in for the sliding drawer's R: its id and strings are the app's own resources.
package com.yarolegovich.slidingrootnav;

public final class R {
    public static final class id {
        public static int srn_root_layout = com.belvilix.allvideostatus.R.id.srn_root_layout;
    }

    public static final class string {
        public static int srn_ex_bad_content_view = com.belvilix.allvideostatus.R.string.srn_ex_bad_content_view;
        public static int srn_ex_no_menu_view = com.belvilix.allvideostatus.R.string.srn_ex_no_menu_view;
        public static int srn_drawer_open = com.belvilix.allvideostatus.R.string.srn_drawer_open;
        public static int srn_drawer_close = com.belvilix.allvideostatus.R.string.srn_drawer_close;
    }
}
