/*
 * Turns a list of Milestone items into notification rows for a RecyclerView. For each position,
 * getItemViewType maps the item's completed flag to a view type. inflateViewHolder then picks the
 * read or unread row layout from that type, and bindItem writes the item's title into the holder's
 * message text. The list is stored by reference, not copied. setItems swaps in a whole new list
 * and asks the view to redraw every row.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.quiz.Milestone;

import java.util.List;

class NotificationsAdapter extends RecyclerView.Adapter {

    private static final String TAG = Logger.tagFor(NotificationsAdapter.class);

    private Context context;
    private List<Milestone> items;

    NotificationsAdapter(Context context, List<Milestone> milestones) {
        this.context = context;
        this.items = milestones;
    }

    private Milestone getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0 selects the "read" layout, 1 the "unread" layout
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isCompleted() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only source of holders and always
        // returns CurrentNotificationItemViewHolder.
        bindItem((CurrentNotificationItemViewHolder) holder, position);
    }

    public void bindItem(CurrentNotificationItemViewHolder holder, int position) {
        Milestone item = getItem(position);
        holder.messageTextView.setText(item.getTitle());
    }

    public void setItems(List<Milestone> items) {
        this.items = items;
        // Without this call the RecyclerView keeps drawing rows from the old list and may read
        // positions past the new list's size. There is no diffing, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public CurrentNotificationItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                // attachToRoot is false because the RecyclerView adds the row to its parent
                // itself, while the parent is still passed so the row's layout params are
                // resolved.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_read, parent, false);
                break;
            // Any type other than 0 gets the unread layout. For example, an item with completed
            // false yields type 1 and lands here.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_unread, parent, false);
                break;
        }
        return new CurrentNotificationItemViewHolder(view);
    }

    public static class CurrentNotificationItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ItemNotification_message_textview)
        TextView messageTextView;

        CurrentNotificationItemViewHolder(View view) {
            super(view);
            // Binding fills messageTextView once per holder, so bindItem can set text on every
            // reuse without another lookup.
            ButterKnife.bind(this, view);
        }
    }
}
