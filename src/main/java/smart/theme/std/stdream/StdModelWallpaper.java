/*
 * Serializable holder for one wallpaper: its position id within a group, the group number and a
 * drawable resource id. The tests read the group back with getTypeWall after pulling this object
 * from an Intent's Bundle extra.
 */
package smart.theme.std.stdream;

import java.io.Serializable;

/**
 * One wallpaper row: its id in the group, the group (type) and the drawable resource id.
 */
public class StdModelWallpaper implements Serializable {

    private int idWall;
    private int typeWall;
    private int imgWall;

    /**
     * The no-argument constructor leaves all three ints at zero until the setters fill them.
     */
    public StdModelWallpaper() {
    }

    public StdModelWallpaper(int idWall, int typeWall, int imgWall) {
        this.idWall = idWall;
        this.typeWall = typeWall;
        this.imgWall = imgWall;
    }

    public int getIdWall() {
        return idWall;
    }

    public void setIdWall(int idWall) {
        this.idWall = idWall;
    }

    public int getTypeWall() {
        return typeWall;
    }

    public void setTypeWall(int typeWall) {
        this.typeWall = typeWall;
    }

    public int getImgWall() {
        return imgWall;
    }

    public void setImgWall(int imgWall) {
        this.imgWall = imgWall;
    }
}
