/*
 * Shows one restaurant's details and menu. init reads the restaurant id and distance from the
 * arguments, binds the views and starts getData. getData's server callback fills the header,
 * copies restaurant fields onto the hosting activity and builds the horizontal category list.
 * getMenuItemList then binds one category's items to the vertical list. The inflated view is
 * cached, so later creations skip loading and only resync item ticks and the cart bar with the
 * activity's shared itemsbaseList.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.RestaurantsMenuAdapter;
import com.ixtavan.sran.snobbi.adapter.RestaurantsMenuItemsAdapter;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.CartDialog;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantDetialFragment extends BaseFragment {

    String restId, distances;
    /**
     * Categories from the last successful response. Each Data pairs an Image with its Item list:
     * getMenuItemList matches the Image's id, and its isCheck marks the highlighted category.
     */
    ArrayList<RestaurantDetialData.Data> items = new ArrayList<>();
    /**
     * menuitems is the list bound to the items adapter and is reassigned to whole category lists;
     * baseitems becomes the activity's cart list itself once setVisibility runs.
     */
    ArrayList<RestaurantDetialData.Item> menuitems = new ArrayList<>(), baseitems = new ArrayList<>();
    ImageView backIV, logoIV, cart_button, locationIV;
    TextView locationTV, titleTV, proceedTV, distanceTV, total_cart_items;
    RecyclerView menuRV, itemsRV;
    /**
     * Created once, so every proceed tap reuses the same instance.
     */
    ContactListFragment contactListFragment = new ContactListFragment();
    RestaurantsMenuItemsAdapter restaurantsMenuItemsAdapter;
    CartDialog dialog;
    RelativeLayout topRL, cart_layout;
    /**
     * Kept across view recreations so inflation, init and the network load happen only the first
     * time.
     */
    private View view;
    /**
     * Stays null unless opened from home; null means the first category is preselected.
     */
    private String menuId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_restaurants_detial, container, false);
            init(view);
        } else if (baseActivity.itemsbaseList == null || baseActivity.itemsbaseList.isEmpty()) {
            // the cart was emptied elsewhere: no count, no proceed button, no ticks
            setVisibility();
            // Clears the tick on every item of every category, not only the category on screen.
            for (int i = 0; i < items.size(); i++) {
                for (RestaurantDetialData.Item item : items.get(i).Item) {
                    item.setCheck(false);
                }
            }
            // restaurantsMenuItemsAdapter exists only after getMenuItemList has run, which these
            // branches take for granted.
            restaurantsMenuItemsAdapter.notifyDataSetChanged();
        } else {
            setVisibility();
            // Ticks each item whose id matches, ignoring case, any cart entry's id; this loop only
            // sets ticks and never clears one.
            for (int i = 0; i < items.size(); i++) {
                menuitems = items.get(i).Item;
                for (int j = 0; j < menuitems.size(); j++) {
                    for (int k = 0; k < baseActivity.itemsbaseList.size(); k++) {
                        if (menuitems.get(j).id.equalsIgnoreCase(baseActivity.itemsbaseList.get(k).id)) {
                            menuitems.get(j).setCheck(true);
                        }
                    }
                }
            }
            restaurantsMenuItemsAdapter.notifyDataSetChanged();
        }
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.local_favorites), false);
        return view;
    }

    private void init(View view) {
        Bundle bundle = getArguments();
        // Both branches read user_id and distance; only the selectedItemsfromHome flag adds
        // menuId.
        if (baseActivity.store.getBoolean("selectedItemsfromHome")) {
            restId = bundle.getString("user_id");
            distances = bundle.getString("distance");
            menuId = bundle.getString("menuId");
        } else {
            restId = bundle.getString("user_id");
            distances = bundle.getString("distance");
        }
        distanceTV = view.findViewById(R.id.distanceTV);
        titleTV = view.findViewById(R.id.titleTV);
        locationTV = view.findViewById(R.id.locationTV);
        proceedTV = view.findViewById(R.id.proceedTV);
        total_cart_items = view.findViewById(R.id.total_cart_items);
        logoIV = view.findViewById(R.id.logoIV);
        cart_button = view.findViewById(R.id.cart_button);
        menuRV = view.findViewById(R.id.menuRV);
        itemsRV = view.findViewById(R.id.itemsRV);
        backIV = view.findViewById(R.id.backIV);
        cart_layout = view.findViewById(R.id.cart_layout);
        locationIV = view.findViewById(R.id.locationIV);
        // Categories scroll sideways, items vertically.
        LinearLayoutManager llm = new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false);
        menuRV.setLayoutManager(llm);
        LinearLayoutManager llm1 = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(llm1);
        topRL = view.findViewById(R.id.topRL);
        backIV.setOnClickListener(this);
        cart_button.setOnClickListener(this);
        proceedTV.setOnClickListener(this);
        // Started after every view is bound, because the callback writes straight into them.
        getData();
        locationIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Directions run from the activity's current position to restoLAt/restoLng. Only
                // getData's callback sets those, so a tap before it returns uses whatever the
                // activity already held.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + baseActivity.currentlat + "," + baseActivity.currentlng + "&daddr=" + baseActivity.restoLAt + "," + baseActivity.restoLng));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                // After setVisibility, baseitems is the activity's itemsbaseList object, so
                // clearing it empties the shared cart too.
                baseitems.clear();
                ((MainActivity) mContext).onBackPressed();
                break;
            case R.id.cart_button:
                // A fresh dialog is built on each tap.
                dialog = new CartDialog(mContext);
                dialog.show();
                break;
            case R.id.proceedTV:
                Utils.goToFragments(mContext, contactListFragment, R.id.fragment_container);
                break;
        }
    }

    private void getData() {
        new ServerRequest<RestaurantDetialData>(mContext, Consts.getRestaurantDetial(restId), true) {
            public void onCompletion(Call<RestaurantDetialData> call, Response<RestaurantDetialData> response) {
                // A response of "1" means success; any other value shows the server's mesg
                // instead.
                if (response.body().response.equalsIgnoreCase("1")) {
                    topRL.setVisibility(View.VISIBLE);
                    locationTV.setText(response.body().restaurant_data.Restaurant.streetAddress);
                    titleTV.setText(response.body().restaurant_data.Restaurant.name);
                    baseActivity.restaurantname = response.body().restaurant_data.Restaurant.name;
                    baseActivity.restaurantImage = response.body().restaurant_data.Restaurant.logoUrl;
                    baseActivity.restaurantid = response.body().restaurant_data.Restaurant.id;
                    baseActivity.cartRestaurantConnectId = response.body().restaurant_data.User.connect_id;
                    // Coordinates arrive as strings; a non-numeric one makes Double.parseDouble
                    // throw before the menu is built.
                    baseActivity.restoLAt = Double.parseDouble(response.body().restaurant_data.Restaurant.latitude);
                    baseActivity.restoLng = Double.parseDouble(response.body().restaurant_data.Restaurant.longitude);
                    distanceTV.setText(Consts.distanceInKm(mContext, distances));
                    Utils.loadImageSimple(mContext, response.body().restaurant_data.Restaurant.logoUrl, logoIV, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
                    items = response.body().data;
                    // Picks the highlighted category. With menuId set, every category whose first
                    // item's menu_id matches it is marked, so each category needs at least one
                    // item; without menuId, only index 0 is marked. Example: menuId "7" with first
                    // items of menu_id "3" and "7" highlights the second category.
                    for (int i = 0; i < items.size(); i++) {
                        if (menuId != null) {
                            if (items.get(i).Item.get(0).menu_id.equalsIgnoreCase(menuId)) {
                                items.get(i).Image.isCheck = true;
                            }
                        } else {
                            if (i == 0) {
                                items.get(i).Image.isCheck = true;
                            }
                        }
                    }

                    // Only categories are bound here; the items list stays empty until
                    // getMenuItemList is called.
                    RestaurantsMenuAdapter rma = new RestaurantsMenuAdapter(items, baseActivity, menuId, RestaurantDetialFragment.this);
                    menuRV.setAdapter(rma);

                } else {
                    RestaurantDetialFragment.this.showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * Finds the first category whose Image.id equals menuId, ignoring case; with no match,
     * menuitems keeps its previous list. A new adapter is bound on every call.
     */
    public void getMenuItemList(String menuId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).Image.id.equalsIgnoreCase(menuId)) {
                menuitems = items.get(i).Item;
                break;
            }
        }
        restaurantsMenuItemsAdapter = new RestaurantsMenuItemsAdapter(menuitems, baseActivity, RestaurantDetialFragment.this);
        itemsRV.setAdapter(restaurantsMenuItemsAdapter);
        restaurantsMenuItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Points baseitems at the activity's cart and updates the cart bar to its size.
     */
    public void setVisibility() {
        baseitems = ((BaseActivity) mContext).itemsbaseList;
        // Slides the proceed button up only at exactly one item, so going from 0 to 1 animates
        // while 1 to 2 just updates the count.
        if (baseitems.size() == 1) {
            Utils.slideUp(proceedTV, mContext);
        }
        if (baseitems.size() != 0) {
            cart_layout.setVisibility(View.VISIBLE);
            proceedTV.setVisibility(View.VISIBLE);
            total_cart_items.setText(String.valueOf(baseitems.size()));

        } else {
            // GONE removes the proceed button from the layout, while INVISIBLE keeps the cart
            // bar's space.
            total_cart_items.setText(String.valueOf(baseitems.size()));
            proceedTV.setVisibility(View.GONE);
            cart_layout.setVisibility(View.INVISIBLE);
        }
    }


}
