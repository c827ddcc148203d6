package com.belvilix.allvideostatus.activity;

/** Owner of the tap on actstr's more-apps row 4 (StoreLinkOpener3). */
public class StoreLinkOwner3 extends actstr.FirstAppHolder {
    public StoreLinkOwner3(actstr activity) {
        super(activity);
    }
}
