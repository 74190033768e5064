/*
 * Builds the home screen: a greeting, the credit balance and company image, a row of categories, a
 * pager of feed items and an auto-scrolling banner pager. When the view is created it makes two
 * requests. getHomeData fills the balance and the category list, and on an HTTP 200 reply it calls
 * getFeed. getFeed then builds the feed pager and the category row once the feed answers. getInfo
 * caches the splash, login, OTP and account images and the banner and guide JSON in the activity
 * store, then viewPagerLister reads the banners back from there. The banner Timer is shared state:
 * each viewPagerLister call replaces it, and onDestroyView cancels it.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.CategoryAdpater;
import com.ixtavan.sran.snobbi.adapter.HomeFeedsPagerAdpter;
import com.ixtavan.sran.snobbi.adapter.HomePagerAdpter;
import com.ixtavan.sran.snobbi.data.HomeEvent;
import com.ixtavan.sran.snobbi.data.HomeResponse;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.databinding.FragmentHomeNewBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PagerIndicator;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class HomeNewFragment extends BaseFragment {

    FragmentHomeNewBinding binding;
    TextView tvFeedNoFound;
    private Button btnClaim, btnSendGift;
    private RecyclerView rvCategory;
    private ViewPager viewPager, viewPagerMyFeed;
    private LinearLayout llIndicator, viewPagerMyFeedIndicator;
    /**
     * Index of the next banner to show; the auto-scroll runnable shows it, then advances it, and
     * sets it back to 0 after the last banner.
     */
    private int currentPage = 0;
    /** Auto-scrolls the banner pager; one at a time, cancelled with the view. */
    private Timer timer;

    /**
     * Data part of the last home reply, set in getHomeData and read there for the user image and
     * the balance.
     */
    private HomeResponse.Data homeResponse;
    long DELAY_MS = 2500;
    long PERIOD_MS = 2500;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The greeting uses the stored user name and is shown both in the layout title and in the
        // activity's custom action bar.
        String userName = "Hi " + baseActivity.store.getString("user_name") + "!";
        binding.backIV.setVisibility(View.INVISIBLE);
        binding.titleTV.setText(userName);
        ((MainActivity) mContext).setActionBarCustom(userName, false);
        viewPager = view.findViewById(R.id.viewPager);
        viewPagerMyFeed = view.findViewById(R.id.viewPagerMyFeed);
        rvCategory = view.findViewById(R.id.rvCategory);
        llIndicator = view.findViewById(R.id.llIndicator);
        viewPagerMyFeedIndicator = view.findViewById(R.id.viewPagerMyFeedIndicator);
        btnSendGift = view.findViewById(R.id.btnSendGift);
        btnClaim = view.findViewById(R.id.btnClaim);
        tvFeedNoFound = view.findViewById(R.id.tvFeedNoFound);
        getHomeData();
        clickEvents();
        getInfo();

    }

    private void clickEvents() {
        // The buttons only post a HomeEvent on the default EventBus carrying the localized label;
        // no navigation happens here.
        btnSendGift.setOnClickListener(view -> {
            EventBus.getDefault().post(new HomeEvent(getString(R.string.send_a_gift)));
        });
        btnClaim.setOnClickListener(view -> {
            EventBus.getDefault().post(new HomeEvent(getString(R.string.claim_redeem)));
        });

        // Tapping the greeting opens the profile screen in the activity's fragment container.
        binding.titleTV.setOnClickListener(v -> {
            Utils.goToFragment(mContext, new ProfileFragment(), R.id.fragment_container);
        });
    }


    /**
     * Items for the feed pager; getFeed replaces this list with the server list in reversed order.
     */
    private ArrayList<MyFeedsData.Data> feedsDataList = new ArrayList<>();
    /**
     * Categories from the home reply; getHomeData appends to it and categoryAdapter shows it.
     */
    private ArrayList<HomeResponse.Category> categoryList = new ArrayList<>();

    public void getInfo() {
        new ServerRequest<InfoDataModel>(mContext, Consts.pagesInfo(), true) {
            @Override
            public void onCompletion(Call<InfoDataModel> call, Response<InfoDataModel> response) {

                // Only a response field equal to "1", in any case, counts as success; otherwise
                // nothing is cached and the banner pager is left without an adapter.
                if (response.body().getResponse().equalsIgnoreCase("1")) {
                    // Banners and guide are turned into JSON text so they fit the string store;
                    // viewPagerLister turns the banners back into a list.
                    String bannersJson = new Gson().toJson(response.body().getData().getHomeBanners());
                    String guideJson = new Gson().toJson(response.body().getData().getHowToGuide());
                    // Each screen's image path is cached under its own key.
                    baseActivity.store.saveString("splash", response.body().getData().getSplash()
                            .getAppManager().getImage());
                    baseActivity.store.saveString("login", response.body().getData().getLogin().getAppManager().getImage());
                    baseActivity.store.saveString("otp", response.body().getData().getOtp().getAppManager().getImage());
                    baseActivity.store.saveString("createAccount", response.body().getData()
                            .getCreateAccount().getAppManager().getImage());
                    baseActivity.store.saveString("homeBanner", bannersJson);
                    baseActivity.store.saveString("guide", guideJson);
                    // Called only after the banner JSON is saved, because the pager reads the
                    // banners from the store, not from this response.
                    viewPagerLister();
                }
            }
        };
    }

    private void viewPagerLister() {

        // A missing or empty stored value skips the pager, its indicator and the Timer.
        if (baseActivity.store.getString("homeBanner") != null && !baseActivity.store.getString("homeBanner").equalsIgnoreCase("")) {
            String homeBanner = baseActivity.store.getString("homeBanner");
            Log.e("info_splash", homeBanner);
            Type type = new TypeToken<List<InfoDataModel.HomeBanner>>() {
            }.getType();
            // Gson needs the TypeToken to rebuild the generic List<HomeBanner> from the stored
            // text.
            List<InfoDataModel.HomeBanner> list = new Gson().fromJson(homeBanner, type);
            viewPager.setAdapter(new HomePagerAdpter(mContext, list));
            // Indicator dots are drawn only when there is at least one banner.
            if (list.size() > 0) {
                new PagerIndicator(mContext, viewPager, list.size(), llIndicator).setPagerIndicator();
            }
            // The Handler is bound to the Looper of the thread running this method, so each Timer
            // tick on its background thread posts the page change back to that thread instead of
            // touching the ViewPager itself.
            final Handler handler = new Handler();
            // Shows the page at currentPage and then advances it. With 3 banners the ticks show 0,
            // 1 and 2; currentPage is then 3, equal to the size, so it drops back to 0.
            final Runnable Update = () -> {
                /*All pages shown, so start the loop again*/
                if (currentPage == list.size()) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            };

            // The first auto-scroll comes after 10 s, then every 10 s. Each call here replaces
            // the Timer of the call before.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 10000, 10000);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager goes with the view; a new view starts its own Timer through getInfo.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void setFeedViewPager() {
        // An empty feed shows the no-feed text instead of building the pager.
        if (feedsDataList.size() > 0) {
            viewPagerMyFeed.setAdapter(new HomeFeedsPagerAdpter(mContext, feedsDataList));
            new PagerIndicator(mContext, viewPagerMyFeed, feedsDataList.size(),
                    viewPagerMyFeedIndicator).setPagerIndicator();
        } else {
            tvFeedNoFound.setVisibility(View.VISIBLE);
        }
    }

    private void categoryAdapter() {
        // Categories scroll sideways in a single row.
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        CategoryAdpater adpater = new CategoryAdpater(mContext, categoryList);
        rvCategory.setAdapter(adpater);
    }

    private void getHomeData() {
        // The progress dialog opened here is closed in getFeed's callback, or in the else branch
        // below when the home call does not return 200.
        baseActivity.startProgressDialog();
        String userId = baseActivity.store.getString("user_id", "");
        new ServerRequest<HomeResponse>(mContext, Consts.getHomeData(userId), false) {
            @Override
            public void onCompletion(Call<HomeResponse> call, Response<HomeResponse> response) {

                // Only HTTP 200 counts as success here, while the other requests check the body's
                // response field.
                if (response.code() == 200) {
                    homeResponse = response.body().getData();
                    // addAll appends to the held list; the adapter that shows it is built later,
                    // in getFeed's callback.
                    categoryList.addAll(homeResponse.getCategories());
                    // The company image path is appended to a fixed host; the credit-points
                    // drawable shows while loading and on error.
                    Glide.with(baseActivity).load("https://www.app-host.example/" +
                            homeResponse.getUdata().getUser().getCompImg()).
                            placeholder(R.drawable.ic_credit_points).error(R.drawable.ic_credit_points).into(binding.mapLL);
                    // A balance of "0.00" or "0" is shown as the literal "$0.00"; any other value
                    // is passed to Consts.getPriceStr.
                    if (homeResponse.getUdata().getUser().getCreditPoints().equalsIgnoreCase("0.00") ||
                            homeResponse.getUdata().getUser().getCreditPoints().equalsIgnoreCase("0")) {
                        binding.tvBalance.setText("$0.00");
                    } else {
                        binding.tvBalance.setText(Consts.getPriceStr(mContext,
                                homeResponse.getUdata().getUser().getCreditPoints()));
                    }
                    // The feed is requested only after the home data succeeds, so the feed pager
                    // and the category row wait for both replies.
                    getFeed();
                } else {
                    showToast(response.body().getMesg());
                    baseActivity.stopProgressDialog();
                }
            }
        };
    }

    private void getFeed() {
        String userId = baseActivity.store.getString("user_id");
        new ServerRequest<MyFeedsData>(mContext, Consts.getFeedDataDetails(userId), true) {
            @Override
            public void onCompletion(Call<MyFeedsData> call, Response<MyFeedsData> response) {
                // Closes the dialog opened in getHomeData, whatever the feed result.
                baseActivity.stopProgressDialog();
                if (response.body().response.equalsIgnoreCase("1")) {
                    binding.tvFeedNoFound.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    // The server list replaces the field and is then reversed in place, so the
                    // pager shows the items in the opposite order to the reply.
                    feedsDataList = response.body().data;
                    Collections.reverse(feedsDataList);
                } else {
                    binding.tvFeedNoFound.setVisibility(View.VISIBLE);
                }
                // The scroll view is shown in both branches, and the feed pager and category row
                // are built even after a failed feed call, using whatever lists are held.
                binding.scrollView.setVisibility(View.VISIBLE);
                setFeedViewPager();
                categoryAdapter();
            }
        };
    }

}
