/*
 * Shows restaurants in a two-column grid, sorted by distance, as either the favourites list (type
 * 0) or all restaurants. The constructor stores the type and position in the arguments.
 * onCreateView reads them back, picks the title and the list name sent to the server, and then
 * init sets up the grid and starts the request. The back arrow in the screen's own toolbar makes
 * the activity toolbar visible again and passes back navigation to the activity.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.RestaurantsAdapter;
import com.ixtavan.sran.snobbi.data.RestaurantsTypeData;
import com.ixtavan.sran.snobbi.databinding.FragmentMyOrdersBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Response;

public class LocalFragment extends BaseFragment implements View.OnClickListener {

    FragmentMyOrdersBinding binding;
    /**
     * Current results; cleared before each request and replaced by the sorted server list on
     * success.
     */
    ArrayList<RestaurantsTypeData.Data> restaurants = new ArrayList<>();
    /**
     * List name sent with the request: "favourate" for type 0, "all" for any other type.
     */
    String restType;
    double lat, lng;
    int type;

    /**
     * The fragment manager recreates the screen through this constructor; the values come back
     * from the arguments.
     */
    public LocalFragment() {
    }

    /**
     * type picks the list: 0 for favourites, anything else for all. lat and lng are sent with the
     * request. They are kept in the arguments too, so a recreated screen shows the same list.
     */
    public LocalFragment(int type, double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
        View view = binding.getRoot();
        type = getArguments().getInt("type");
        lat = getArguments().getDouble("lat");
        lng = getArguments().getDouble("lng");

        // Both branches wire the back arrow and hide the user image; they differ only in the title
        // and the list name.
        if (type == 0) {
            binding.localToolbar.titlesTV.setText(getString(R.string.local_favorites));
            binding.localToolbar.backIV.setOnClickListener(this);
            binding.localToolbar.userImage.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).setActionBarCustom(getString(R.string.local_favorites), false);
            restType = "favourate";
        } else {
            binding.localToolbar.titlesTV.setText(getString(R.string.all_restaurants));
            binding.localToolbar.backIV.setOnClickListener(this);
            binding.localToolbar.userImage.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).setActionBarCustom(getString(R.string.all_restaurants), false);
            restType = "all";
        }

        init();
        return view;
    }

    @Override
    public void onClick(View view) {
        // The activity's shared toolbar is made visible again before back is passed to the
        // activity.
        if (view.getId() == R.id.backIV) {
            MainActivity.binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
            ((MainActivity) mContext).onBackPressed();
        }
    }

    private void init() {
        // The grid is shown and the empty text hidden before the request is sent.
        binding.itemsRV.setHasFixedSize(true);
        binding.itemsRV.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.itemsRV.setVisibility(View.VISIBLE);
        binding.emptyTV.setVisibility(View.GONE);

        getData();
    }

    private void getData() {
        // Cleared first; if the request fails, the list stays empty.
        restaurants.clear();
        new ServerRequest<RestaurantsTypeData>(mContext, Consts.getRestaurantTypeData(restType, lat, lng), true) {
            @Override
            public void onCompletion(Call<RestaurantsTypeData> call, Response<RestaurantsTypeData> response) {
                // Success is the body's response field equal to "1" in any case; otherwise the
                // server message is shown as a toast.
                if (response.body().response.equalsIgnoreCase("1")) {
                    restaurants = response.body().data;
                    // Every distance must parse as a number, because Double.parseDouble throws
                    // NumberFormatException on text it cannot read. For example, distances 12.5,
                    // 0.8 and 3.2 sort to 0.8, 3.2, 12.5.
                    Collections.sort(restaurants, new Comparator<RestaurantsTypeData.Data>() {
                        @Override
                        public int compare(RestaurantsTypeData.Data o1, RestaurantsTypeData.Data o2) {
                            // Distance is compared as a number, so "3.2" sorts before "12.5".
                            return Double.compare(Double.parseDouble(o1.Restaurant.distance), Double.parseDouble(o2.Restaurant.distance));
                        }
                    });
                    // Each successful reply gets a new adapter holding the sorted list and the
                    // activity.
                    RestaurantsAdapter adapter = new RestaurantsAdapter(restaurants, baseActivity);
                    binding.itemsRV.setAdapter(adapter);
                } else {
                    showToast(response.body().mesg);
                }
            }
        };
    }
}
