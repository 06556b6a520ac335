/*
 * Handles a tap on one config row by passing that row's difficulty to the adapter's item click
 * listener.
 */
package ru.belviza.pyramid.ui.dialog.config;

import android.view.View;

import ru.belviza.pyramid.data.type.Difficulty;

final class ConfigItemClickListener implements View.OnClickListener {
    final ConfigAdapter.ConfigViewHolder holder;

    final Difficulty configType;

    ConfigItemClickListener(ConfigAdapter.ConfigViewHolder holder, Difficulty configType) {
        this.holder = holder;
        this.configType = configType;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at tap time rather than at bind time, and a tap does nothing when
        // no listener is set.
        ConfigAdapter.OnItemClickListener onItemClickListener = this.holder.getAdapter().getListener();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this.configType);
        }
    }
}
