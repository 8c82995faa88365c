/*
 * Shows the rows of the first wallpaper table as a two-column grid next to a banner ad, and opens
 * DetailActivity for the tapped wallpaper. When the view is made, onGetForWidget seeds table one
 * if it is empty, requests the banner and an interstitial, and shows the ad frame only when the
 * network check passes. It then calls onFillDataView, which reads the table into mArrModels and
 * binds it to the grid. A tap passes the chosen model to DetailActivity inside a Bundle, then asks
 * for the interstitial.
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

public class StdFragmentOne extends Fragment implements StdAdapterWallpaper.ItemClickListener {

    private Activity mActivity;
    private RecyclerView mRecyclerView;
    private StdAdapterWallpaper mAdapterWallpaper;
    private ArrayList<StdModelWallpaper> mArrModels;

    private StdDataWallpaper mDataWallpaper;
    private StdCommonMethod mCommonMethod;
    private FrameLayout mFrameLayout;

    private AdView mAdViewSmall;

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor.
     */
    public StdFragmentOne() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);

        // All three views are looked up before onGetForWidget, which hands mAdViewSmall to the
        // banner request and shows or hides mFrameLayout.
        mRecyclerView = view.findViewById(R.id.rcv_common_wallpaper);

        mFrameLayout = view.findViewById(R.id.frm_common_ads);
        mAdViewSmall = view.findViewById(R.id.ads_view_common_small);

        onGetForWidget();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Each view made in onCreateView holds its own banner, so the banner goes with its view.
        if (mAdViewSmall != null) {
            mAdViewSmall.destroy();
        }
        super.onDestroyView();
    }

    private void onGetForWidget() {
        mActivity = getActivity();
        mDataWallpaper = new StdDataWallpaper(mActivity);
        mCommonMethod = new StdCommonMethod(mActivity);

        // Seeding has to come before onFillDataView; otherwise getAllOne would return an empty
        // list on a first launch.
        mDataWallpaper.onCreateTableOne();

        mCommonMethod.onRequestBanner(mAdViewSmall);
        mCommonMethod.onRequestInterstitial();

        if (mCommonMethod.isCheckNetworkDevices()) {
            mFrameLayout.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.std_anim_ads);
            mFrameLayout.startAnimation(animation);
        } else {
            // With GONE, the hidden ad frame takes no room in the layout.
            mFrameLayout.setVisibility(View.GONE);
        }

        onFillDataView();
    }


    private void onFillDataView() {

        //Load đối tượng ở bảng một vào mảng
        mArrModels = mDataWallpaper.getAllOne();
        mAdapterWallpaper = new StdAdapterWallpaper(mActivity, mArrModels);

        //Set khoảng cách giữa các item
        int spanCount = 2;
        // The dimension resource is turned into whole pixels before it goes to the spacing
        // decoration.
        int spacing = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);

        // Each created view has its own RecyclerView, so this decoration is added once per view.
        mRecyclerView.addItemDecoration(new StdSupportSpace(spacing));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapterWallpaper.setClickListener(this);
        //setClickListener - nhấn vào ảnh và mở sang màn hình mới
        mRecyclerView.setAdapter(mAdapterWallpaper);

    }

    //Hàm này chỉ được gọi khi setClickListener
    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // The position is looked up in mArrModels, the list that was handed to the adapter.
        StdModelWallpaper modelWallpaper = mArrModels.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(StdCommonVariable.STD_VALUE, modelWallpaper);
        // The model is nested two levels deep: DetailActivity gets a Bundle under STD_KEY, and the
        // serialized model is under STD_VALUE inside it.
        intent.putExtra(StdCommonVariable.STD_KEY, bundle);
        startActivity(intent);

        mCommonMethod.onShowInterstitial();
    }
}
