/*
 * Binds an icon-and-title row: createViewHolder inflates item_opt into an OptionViewHolder, and
 * bindViewHolder fills it and picks the normal or selected colors from the inherited selected
 * flag.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapters.BaseViewHolder;

import com.belvilix.allvideostatus.R;

/**
 * List item with an icon and a title, tinted by selection state.
 */
public class OptionItem extends ItemBinder<OptionItem.OptionViewHolder> {

    public String label;
    public Drawable icon;
    /**
     * Colors are ARGB ints that the constructor does not set; left at 0, they are fully
     * transparent.
     */
    public int iconColor;
    public int textColor;
    public int selectedIconColor;
    public int selectedTextColor;

    public OptionItem(Drawable icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public OptionViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opt, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void bindViewHolder(OptionViewHolder holder) {
        holder.title.setText(label);
        holder.icon.setImageDrawable(icon);

        // Both colors are set on every bind, so a recycled holder never keeps the previous item's
        // tint.
        holder.title.setTextColor(selected ? selectedTextColor : textColor);
        holder.icon.setColorFilter(selected ? selectedIconColor : iconColor);
    }

    /**
     * ViewHolder
     */
    static class OptionViewHolder extends BaseViewHolder {

        private ImageView icon;
        private TextView title;

        public OptionViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once here and reused on each bind.
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
