/*
 * Shows the cart in a horizontally centred dialog. The constructor takes the item and add-on lists
 * held by the hosting BaseActivity, lists them in a vertical RecyclerView through
 * DialogCartListAdapter, computes the grand total once with getTotal and writes it into
 * total_amount. The close icon dismisses the dialog, and setCancelable(false) stops the back key
 * from cancelling it.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.adapter.DialogCartListAdapter;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;

import java.util.ArrayList;

public class CartDialog extends Dialog implements View.OnClickListener {

    private Context context;
    ImageView close_cart_dialog;
    RecyclerView itemsRV;
    ArrayList<RestaurantDetialData.Item> itemsList = new ArrayList<>();
    ArrayList<AddONModelClass> addonsList = new ArrayList<>();
    TextView total_amount;

    public CartDialog(Context context) {
        super(context);
        this.context = context;
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wmlp);
        setTitle(null);

        setCancelable(false);
        setOnCancelListener(null);
        setContentView(R.layout.dialog_cart);

        close_cart_dialog = findViewById(R.id.close_cart_dialog);
        itemsRV = findViewById(R.id.itemsRV);
        total_amount = findViewById(R.id.total_amount);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(layoutManager);

        // The dialog uses the activity's own list objects rather than copies. The context passed
        // in must be a BaseActivity, or this cast throws ClassCastException.
        itemsList = ((BaseActivity) context).itemsbaseList;
        addonsList = ((BaseActivity) context).addonsBaseList;

        DialogCartListAdapter adapter = new DialogCartListAdapter(context, itemsList, addonsList);
        itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        close_cart_dialog.setOnClickListener(this);
        // Total has to be computed before the text is set. The float is printed through
        // String.valueOf, so a total of 11 shows as "11.0".
        getTotal();
        total_amount.setText(String.valueOf(Total));
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_cart_dialog:
                dismiss();
                break;
        }
    }


    float Total;
    float itemTotal = 0;
    float addontotal = 0;

    /**
     * Adds price times quantity for each item, then each add-on's price times the quantity of
     * every item whose id matches its itemId, ignoring case. For example, an item at "4.50" with
     * quantity 2 gives 9.0, and an add-on at "1.00" tied to it gives 2.0, so Total is 11.0. The
     * sums build up in the itemTotal and addontotal fields, which start at zero.
     */
    public void getTotal() {
        for (int i = 0; i < itemsList.size(); i++) {
            itemTotal = itemTotal + (Float.parseFloat(itemsList.get(i).price) * itemsList.get(i).getQuantity());
        }

        for (int i = 0; i < addonsList.size(); i++) {
            // An exception while matching one add-on, such as an unparsable price, drops only that
            // add-on's remaining matches. Item prices in the first loop have no such guard.
            try {
                // An add-on counts as many times as the item it belongs to (matched by item id).
                for (int j = 0; j < itemsList.size(); j++) {
                    if (itemsList.get(j).id.equalsIgnoreCase(addonsList.get(i).itemId))
                        addontotal = addontotal + (Float.parseFloat(addonsList.get(i).price) * itemsList.get(j).getQuantity());
                }
            } catch (Exception e) {

            }
        }
        Total = itemTotal + addontotal;
    }

}
