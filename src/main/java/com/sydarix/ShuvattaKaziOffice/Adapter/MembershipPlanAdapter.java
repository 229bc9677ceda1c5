/*
 * Binds a list of plan records into rows of the plan layout, one record per row. Tapping a row
 * hands that record's name and price to a new PayChanFragment, shown through the stored
 * FragmentManager. The context, list and FragmentManager are kept by reference from the
 * constructor. getItemCount reads the list's size on each call, so later changes to the list
 * appear only after the adapter is notified of them.
 */
package com.sydarix.ShuvattaKaziOffice.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.Fragment.PayChanFragment;
import com.sydarix.ShuvattaKaziOffice.R;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;

import java.util.List;

/**
 * Shows one membership plan per row. Tapping a row opens the payment-channel sheet for that plan
 * through the FragmentManager given to the constructor.
 */
public class MembershipPlanAdapter extends RecyclerView.Adapter<MembershipPlanAdapter.MyViewHolder> {
    Context context;
    List<DataModel> list;
    FragmentManager fragmentManager;

    public MembershipPlanAdapter(Context context, List<DataModel> list, FragmentManager fragmentManager) {
        this.context = context;
        this.list = list;
        this.fragmentManager = fragmentManager;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView plan_name, plan_price, plan_period, plan_details;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            plan_name = itemView.findViewById(R.id.plan_name);
            plan_price = itemView.findViewById(R.id.plan_price);
            plan_period = itemView.findViewById(R.id.plan_period);
            plan_details = itemView.findViewById(R.id.plan_details);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_layout_membership_plan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position indexes the same list that getItemCount sizes, so it runs from 0 to size minus
        // 1.
        DataModel currentItem = list.get(position);
        holder.plan_name.setText(currentItem.getPlan_name());
        holder.plan_price.setText(currentItem.getPlan_price());
        holder.plan_period.setText(currentItem.getPlan_period());
        holder.plan_details.setText(currentItem.getPlan_details());

        // A new listener is set on every bind, so a recycled holder opens the sheet for the item
        // it shows now, not for the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            PayChanFragment fragment = new PayChanFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones PayChanFragment reads from its arguments.
            bundle.putString("planName", currentItem.getPlan_name());
            bundle.putString("planPrice", currentItem.getPlan_price());
            fragment.setArguments(bundle);
            // A fragment that has not been added yet has a null tag, so the sheet is shown without
            // one.
            fragment.show(fragmentManager, fragment.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
