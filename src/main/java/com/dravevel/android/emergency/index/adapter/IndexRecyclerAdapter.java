/*
 * Shows resource units in a RecyclerView, one item_index_resource row per entry with its name and
 * total. The adapter keeps the caller's list reference, so it shows that list's contents as they
 * are when rows are bound.
 */
package com.dravevel.android.emergency.index.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;

import java.util.List;

/**
 * 资源列表: each unit's name and total.
 */
public class IndexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<ResourceCountEntity> list;

    public IndexRecyclerAdapter(Activity activity, List<ResourceCountEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the row's views
        // are looked up by id on every bind.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_index_resource, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.item_resource_name)).setText(list.get(position).getName());
        ((TextView) holder.itemView.findViewById(R.id.item_resource_total)).setText(list.get(position).getTotal() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
