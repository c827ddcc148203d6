// Stand-in for the sliding drawer's SlidingRootNav interface.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    /** closeMenu, animated */
    void closeMenu();
}
