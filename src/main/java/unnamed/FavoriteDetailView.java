package unnamed;

import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;

/**
 * The favorite detail screen as its presenter sees it.
 */
public interface FavoriteDetailView extends IView {
    void showDetailList(FavoriteDetailEntity detailEntity);
}
