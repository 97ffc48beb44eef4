package unnamed;

import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import java.util.List;

/**
 * The my favorite type list screen as its presenter sees it.
 */
public interface MyFavoriteTypeListView extends IView {
    void showFavoriteTypes(List<FavoriteEntity> favoriteEntityList);
}
