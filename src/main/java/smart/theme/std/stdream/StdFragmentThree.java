/*
 * Works like StdFragmentOne but on table three. It seeds that table when empty, requests a banner
 * and an interstitial, and shows the ad frame only when the network check passes. It then lists
 * the rows in a two-column grid. Tapping a cell sends the chosen model to DetailActivity inside a
 * Bundle, then asks for the interstitial.
 */
package smart.theme.std.stdream;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import smart.theme.std.iphone16launcher.DetailActivity;
import smart.theme.std.iphone16launcher.R;

public class StdFragmentThree extends Fragment implements StdAdapterWallpaper.ItemClickListener {

    private Activity mActivity;
    private RecyclerView mRecyclerView;
    private StdAdapterWallpaper mAdapterWallpaper;
    private ArrayList<StdModelWallpaper> mArrModels;

    private StdDataWallpaper mDataWallpaper;
    private StdCommonMethod mCommonMethod;

    private FrameLayout mFrameLayout;
    private AdView mAdViewSmall;

    /**
     * A public no-argument constructor lets the framework recreate this fragment after a
     * configuration change or process restart.
     */
    public StdFragmentThree() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);

        mRecyclerView = view.findViewById(R.id.rcv_common_wallpaper);
        mFrameLayout = view.findViewById(R.id.frm_common_ads);
        // These are found before onGetForWidget runs, because that method passes the banner view
        // to the ad request and shows or hides the frame.
        mAdViewSmall = view.findViewById(R.id.ads_view_common_small);

        onGetForWidget();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a layout without the banner id, where findViewById returns null.
        if (mAdViewSmall != null) {
            mAdViewSmall.destroy();
        }
        super.onDestroyView();
    }

    private void onGetForWidget() {
        mActivity = getActivity();
        mDataWallpaper = new StdDataWallpaper(mActivity);
        mCommonMethod = new StdCommonMethod(mActivity);

        // Table three must be seeded before onFillDataView calls getAllThree, or the first launch
        // would show an empty grid.
        mDataWallpaper.onCreateTableThree();
        mCommonMethod.onRequestBanner(mAdViewSmall);
        mCommonMethod.onRequestInterstitial();

        if (mCommonMethod.isCheckNetworkDevices()) {
            mFrameLayout.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.std_anim_ads);
            mFrameLayout.startAnimation(animation);
        } else {
            mFrameLayout.setVisibility(View.GONE);
        }

        onFillDataView();
    }

    private void onFillDataView() {

        mArrModels = mDataWallpaper.getAllThree();
        mAdapterWallpaper = new StdAdapterWallpaper(mActivity, mArrModels);

        //Set khoảng cách giữa các item
        int spanCount = 2;
        // Spacing comes from a dimension resource, turned into whole pixels; spanCount 2 puts two
        // wallpapers in each row.
        int spacing = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        mRecyclerView.addItemDecoration(new StdSupportSpace(spacing));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapterWallpaper.setClickListener(this);
        mRecyclerView.setAdapter(mAdapterWallpaper);

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // The position is read against mArrModels, the list the adapter was built from.
        StdModelWallpaper modelWallpaper = mArrModels.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(StdCommonVariable.STD_VALUE, modelWallpaper);
        // The model travels nested: a Bundle holds it under STD_VALUE, and the intent holds that
        // Bundle under STD_KEY.
        intent.putExtra(StdCommonVariable.STD_KEY, bundle);
        startActivity(intent);

        mCommonMethod.onShowInterstitial();
    }
}
