/*
 * Shows contacts, each a map of string fields, as rows with name, phone and email, and lets the
 * user tap a row to pick or unpick it. A picked row has "check" set to "1" and shows the
 * add_contact icon. A contact can only be picked when its phone matches a fixed pattern. Each
 * toggle builds a new map and writes it at the same index into this adapter's list and into the
 * static ContactListFragment.contactList, then points MainActivity.contactList at that same list,
 * so these lists must hold the same rows in the same order.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.PositionsData;
import com.ixtavan.sran.snobbi.fragment.ContactListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.Holder> {
    public class Holder extends RecyclerView.ViewHolder {
        ImageView imgview,add_contact;
        TextView contact_name,contact_number,email;



        public Holder(View itemView) {
            super(itemView);
            imgview = itemView.findViewById(R.id.imgview);
            add_contact = itemView.findViewById(R.id.add_contact);
            contact_name = itemView.findViewById(R.id.contact_name);
            contact_number = itemView.findViewById(R.id.contact_number);
            email = itemView.findViewById(R.id.email);


        }
    }

    Context mContext;
    /**
     * Rows are read by the keys "name", "phone", "email" and "check". Every row needs a non-null
     * "check", because binding calls equalsIgnoreCase on it.
     */
    ArrayList<HashMap<String, String>> list;
    PositionsData positionsData;
    private int pos;
    BaseActivity baseActivity;
    String receiptOption = "";
    public ContactListAdapter(Context mContext, ArrayList<HashMap<String, String>> list, BaseActivity baseActivity){
        this.mContext = mContext;
        this.list = list;
        this.baseActivity=baseActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adapter_contactlist, parent, false);

        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.contact_name.setText(list.get(position).get("name"));
        holder.contact_number.setText(list.get(position).get("phone"));
        holder.email.setText(list.get(position).get("email"));

        Glide.with(mContext)
                .load("")
                .placeholder(R.drawable.ic_default_profile)
                .error(R.drawable.ic_default_profile)
                .placeholder(R.drawable.ic_default_profile)
                .override(1600,1600)
                .into(holder.imgview);
        // A "check" of "1" marks the contact as picked. Any other value hides the icon and, with
        // GONE, frees its space.
        if(list.get(position).get("check").equalsIgnoreCase("1"))
            holder.add_contact.setVisibility(View.VISIBLE);
        else
            holder.add_contact.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unpicked row ("0") is picked only after its phone passes the pattern. Any
                // other value, picked or not, goes to the branch below and is unpicked without a
                // check.
                if(list.get(position).get("check").equalsIgnoreCase("0")){
                    // The pattern takes an optional leading space, then a one-digit prefix from
                    // 2-5, 7 or 8 that may follow a 0 and may sit in parentheses, then eight
                    // digits with optional dash or space separators. For example, "0298765432"
                    // matches as 02, 98, 76, 5, 432, while "12345" fails and only the toast is
                    // shown.
                    if (list.get(position).get("phone").matches("^ ?(?:\\((?=.*\\)))?(0?[2-57-8])\\)? ?(\\d\\d(?:[- ](?=\\d{3})|(?!\\d\\d[- ]?\\d[- ]))\\d\\d[- ]?\\d[- ]?\\d{3})$")) {
                        // A fresh map replaces the row, so only these six keys survive, and "type"
                        // and "country_code" get fixed values.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", list.get(position).get("name"));
                        map.put("email", list.get(position).get("email"));
                        map.put("phone",list.get(position).get("phone"));
                        map.put("type","1");
                        map.put("check","1");
                        map.put("country_code","61");

                        list.set(position,map);
                        // The fragment's static list is updated at the same index, which assumes
                        // it lines up with this adapter's list. MainActivity.contactList then
                        // refers to that same list object.
                        ContactListFragment.contactList.set(position,map);
                        MainActivity.contactList = ContactListFragment.contactList;


                        // Rebinding every row refreshes the icons and the positions each row's
                        // listener captures.
                        notifyDataSetChanged();

                    }
                    else {
                        Toast.makeText(mContext, "Invalid number!!", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Unpicking needs no phone check and builds the same six-key map, with "check"
                    // set to "0".
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", list.get(position).get("name"));
                    map.put("email", list.get(position).get("email"));
                    map.put("phone",list.get(position).get("phone"));
                    map.put("type","1");
                    map.put("check","0");
                    map.put("country_code","61");

                    list.set(position,map);
                    ContactListFragment.contactList.set(position,map);
                    MainActivity.contactList = ContactListFragment.contactList;


                    notifyDataSetChanged();

                }
                for (int i = 0; i < list.size(); i++){

                }
                notifyDataSetChanged();
            }
        });
    }

    private void receiptOption(int position) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.receipt_dialog_box);
        TextView sms = dialog.findViewById(R.id.sms);
        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptOption="1";
                HashMap<String, String> map = new HashMap<>();
                map.put("name", list.get(position).get("name"));
                map.put("email", list.get(position).get("email"));
                map.put("phone",list.get(position).get("phone"));
                map.put("type",receiptOption);
                map.put("check","1");
                map.put("country_code","61");

                list.set(position,map);
                ContactListFragment.contactList.set(position,map);
                MainActivity.contactList = ContactListFragment.contactList;


                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        TextView both = dialog.findViewById(R.id.both);
        both.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptOption="3";
                HashMap<String, String> map = new HashMap<>();
                map.put("name", list.get(position).get("name"));
                map.put("email", list.get(position).get("email"));
                map.put("phone",list.get(position).get("phone"));
                map.put("type",receiptOption);
                map.put("check","1");
                map.put("country_code","61");

                list.set(position,map);
                ContactListFragment.contactList.set(position,map);
                MainActivity.contactList = ContactListFragment.contactList;

                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        TextView email = dialog.findViewById(R.id.email);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptOption="2";
                HashMap<String, String> map = new HashMap<>();
                map.put("name", list.get(position).get("name"));
                map.put("email", list.get(position).get("email"));
                map.put("phone",list.get(position).get("phone"));
                map.put("type",receiptOption);
                map.put("check","1");
                map.put("country_code","61");

                list.set(position,map);
                ContactListFragment.contactList.set(position,map);
                MainActivity.contactList = ContactListFragment.contactList;

                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Removes the row from the list given to the constructor. The range notify then rebinds the
     * rows after it, so their click listeners capture their shifted positions.
     */
    public void removeAt(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


}
