/*
 * Subclasses create a holder in createViewHolder and fill it in bindViewHolder; the selected flag,
 * set through the chainable setSelected, is read by bind implementations such as OptionItem.
 * isSelectable returns true unless overridden.
 */
package app.model;

import android.view.ViewGroup;

import app.ui.adapters.BaseViewHolder;

/**
 * Abstract item class for creating and binding ViewHolders
 */
public abstract class ItemBinder<T extends BaseViewHolder> {
    public boolean selected = false;

    public abstract void bindViewHolder(T holder);

    public abstract T createViewHolder(ViewGroup parent);

    public boolean isSelectable() {
        return true;
    }

    public ItemBinder setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
