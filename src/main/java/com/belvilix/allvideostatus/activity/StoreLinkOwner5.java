package com.belvilix.allvideostatus.activity;

/** Owner of the tap on actstr's more-apps row 6 (StoreLinkOpener5). */
public class StoreLinkOwner5 extends actstr.FirstAppHolder {
    public StoreLinkOwner5(actstr activity) {
        super(activity);
    }
}
