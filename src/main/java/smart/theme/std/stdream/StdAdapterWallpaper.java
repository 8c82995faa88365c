/*
 * Binds a list of StdModelWallpaper to rows that each show one wallpaper image. Each row inflates
 * row_wallpaper, Picasso loads the model's image resized and rounded into the ImageView, and an
 * animation plays on the row container. Clicks go through the view holder to an optional
 * ItemClickListener set with setClickListener, which receives the clicked position. The adapter
 * keeps the list it is given, so the item count and bindings follow that list.
 */
package smart.theme.std.stdream;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import smart.theme.std.iphone16launcher.R;

public class StdAdapterWallpaper extends RecyclerView.Adapter<StdAdapterWallpaper.StdViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<StdModelWallpaper> mArrModels;
    private ItemClickListener mItemClickListener;

    public StdAdapterWallpaper(Activity mActivity, ArrayList<StdModelWallpaper> mArrModels) {
        this.mActivity = mActivity;
        this.mArrModels = mArrModels;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
    }


    @NonNull
    @Override
    public StdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.row_wallpaper, parent, false);
        return new StdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StdViewHolder holder, int position) {

        StdModelWallpaper modelWallpaper = mArrModels.get(position);
        // Any exception from loading or animating is swallowed, leaving the row with whatever
        // image it already had.
        try {
            // The thumbnail is half the screen width and 1.8 times as tall; for example a 1080 px
            // wide screen gives 540 by 972 px, using integer division.
            int width = mActivity.getResources().getDisplayMetrics().widthPixels / 2;
            int height = width * 18 / 10;

            StdSupportRounded rounded = new StdSupportRounded(33, 0);
            // Picasso crops to fill the target size before the rounding transform is applied.
            Picasso.get().load(modelWallpaper.getImgWall()).centerCrop().resize(width, height).transform(rounded).into(holder.mImgWallpaper);

            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.std_anim_image);
            holder.mLnlWallpaper.startAnimation(animation);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return mArrModels.size();
    }

    /**
     * Can be called at any time; clicks before it, or with null, are ignored.
     */
    public void setClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public class StdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView mImgWallpaper;
        public LinearLayout mLnlWallpaper;

        public StdViewHolder(View itemView) {
            super(itemView);

            mImgWallpaper = itemView.findViewById(R.id.img_row_wallpaper);
            mLnlWallpaper = itemView.findViewById(R.id.lnl_row_wallpaper);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
                // pending.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
