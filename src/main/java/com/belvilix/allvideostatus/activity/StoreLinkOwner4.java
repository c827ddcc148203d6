package com.belvilix.allvideostatus.activity;

/** Owner of the tap on actstr's more-apps row 5 (StoreLinkOpener4). */
public class StoreLinkOwner4 extends actstr.FirstAppHolder {
    public StoreLinkOwner4(actstr activity) {
        super(activity);
    }
}
