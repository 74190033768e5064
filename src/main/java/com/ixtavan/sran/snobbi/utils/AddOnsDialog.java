/*
 * Bottom sheet that lists add-ons for an item. newInstance puts a JSON list string and an id into
 * the arguments, and onCreateDialog reads them back into listStr and listId. setupDialog, which
 * runs after onCreateDialog, inflates the layout, parses the JSON with Gson into AddONModelClass
 * objects and passes them with the id to an AddOnsDialogAdapter. One button only closes the sheet.
 * The other closes it and opens ContactListFragment in the fragment_container. The host activity
 * has to be a BaseActivity, whose itemsbaseList is read into itemlist.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.adapter.AddOnsDialogAdapter;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.fragment.ContactListFragment;

import java.util.ArrayList;

public class AddOnsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    String listStr;
    String listId;
    RecyclerView itemsRV;
    ArrayList<AddONModelClass> addonsList = new ArrayList<>();
    ArrayList<RestaurantDetialData.Item> itemlist = new ArrayList<>();
    TextView add_more_items, proceedTV;
    AddONModelClass addONModelClass;
    private Context context;

    /**
     * An empty public constructor lets the framework recreate the fragment, so input has to go
     * through newInstance and the arguments Bundle.
     */
    public AddOnsDialog() {
    }

    /**
     * list is parsed later as a JSON array of add-on objects. Both values go into the Bundle, so
     * they are restored when the fragment is recreated.
     */
    public static AddOnsDialog newInstance(String list, String id) {
        AddOnsDialog f = new AddOnsDialog();

        Bundle args = new Bundle();
        args.putString("addonsList", list);
        args.putString("addonsID", id);
        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before any content is set on the window, and setupDialog sets
        // the content later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // getArguments() is null when the dialog is created without newInstance, and this line
        // would then throw.
        listStr = getArguments().getString("addonsList");
        listId = getArguments().getString("addonsID");

        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        context = getActivity();
        View contentView = View.inflate(getContext(), R.layout.add_ons_dialog, null);
        dialog.setContentView(contentView);
        //to remove grey part on top for show custom layout
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        add_more_items = contentView.findViewById(R.id.add_more_items);
        proceedTV = contentView.findViewById(R.id.proceedTV);
        itemsRV = contentView.findViewById(R.id.itemsRV);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(layoutManager);

        // Assigns the activity's own list object to itemlist, not a copy. The cast fails unless
        // the host is a BaseActivity.
        itemlist = ((BaseActivity) context).itemsbaseList;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // AddONModelClass objects instead of maps.
            addonsList = gson.fromJson(listStr, new TypeToken<ArrayList<AddONModelClass>>() {
            }.getType());
        } catch (Exception e) {
            // On a parse failure the sheet closes. The adapter below is still built with addonsList.
            dismiss();
        }
        addONModelClass = new AddONModelClass();
        addONModelClass.isAddOnCheck = false;
        AddOnsDialogAdapter addOnsDialogAdapter = new AddOnsDialogAdapter(context, addonsList, listId);
        itemsRV.setAdapter(addOnsDialogAdapter);
        addOnsDialogAdapter.notifyDataSetChanged();

        add_more_items.setOnClickListener(this);
        proceedTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_more_items:
                dismiss();
                break;

            case R.id.proceedTV:
                dismiss();
                // The sheet is dismissed before the fragment change. The change goes through the
                // context saved in setupDialog rather than through this fragment.
                Utils.goToFragment(context, new ContactListFragment(), R.id.fragment_container);
                break;
        }
    }
}
