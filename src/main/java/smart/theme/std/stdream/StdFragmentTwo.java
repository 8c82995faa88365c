/*
 * Shows a two-column grid of wallpapers in a fragment, with a banner area and interstitial ad
 * support. When the view is inflated, onCreateView finds the views. Then onGetForWidget builds the
 * data and ad helpers, and onFillDataView binds the data helper's list to the grid. A tap opens
 * DetailActivity with the tapped model in a bundle, then asks the ad helper to show the
 * interstitial.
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

public class StdFragmentTwo extends Fragment implements StdAdapterWallpaper.ItemClickListener {

    private RecyclerView mRecyclerView;
    private StdAdapterWallpaper mAdapterWallpaper;
    private StdDataWallpaper mDataWallpaper;
    private ArrayList<StdModelWallpaper> mArrModels;
    private AdView mAdViewSmall;
    private Activity mActivity;
    private FrameLayout mFrameLayout;
    private StdCommonMethod mCommonMethod;

    public StdFragmentTwo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_common, container, false);
        mRecyclerView = view.findViewById(R.id.rcv_common_wallpaper);
        mFrameLayout = view.findViewById(R.id.frm_common_ads);
        mAdViewSmall = view.findViewById(R.id.ads_view_common_small);
        // This must run after the three lookups above, because it uses the frame and the banner
        // view.
        onGetForWidget();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The banner is released with its view, which can be recreated while the fragment lives.
        if (mAdViewSmall != null) {
            mAdViewSmall.destroy();
        }
        super.onDestroyView();
    }

    private void onGetForWidget() {
        // This is kept in a field because the data helper, the ad helper and the adapter are all
        // built with this activity.
        mActivity = this.getActivity();
        mDataWallpaper = new StdDataWallpaper(mActivity);
        mCommonMethod = new StdCommonMethod(mActivity);

        mDataWallpaper.onCreateTableTwo();
        mCommonMethod.onRequestBanner(mAdViewSmall);
        mCommonMethod.onRequestInterstitial();

        // The ad frame is shown and animated only when the helper's network check passes.
        // Otherwise it is set to GONE, so it takes no space in the layout.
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
        // The same list is kept in mArrModels so that onItemClick can map an adapter position back
        // to its model.
        mArrModels = mDataWallpaper.getAllTwo();
        mAdapterWallpaper = new StdAdapterWallpaper(mActivity, mArrModels);

        int spacingInPixel = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        mRecyclerView.addItemDecoration(new StdSupportSpace(spacingInPixel));

        // Two columns here match StdSupportSpace, which treats even positions as the left column
        // and positions 0 and 1 as the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapterWallpaper.setClickListener(this);
        mRecyclerView.setAdapter(mAdapterWallpaper);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // The position comes from the adapter built on this same list, so it indexes the list
        // directly.
        StdModelWallpaper modelWallpaper = mArrModels.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(StdCommonVariable.STD_VALUE, modelWallpaper);
        intent.putExtra(StdCommonVariable.STD_KEY, bundle);
        startActivity(intent);
        // This is called only after the detail screen has been started.
        mCommonMethod.onShowInterstitial();
    }
}
