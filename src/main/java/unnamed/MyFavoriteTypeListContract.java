package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * The my favorite type list model: the requests its presenter makes.
 */
public interface MyFavoriteTypeListContract {
    Observable<HttpResult<List<FavoriteEntity>>> loadFavoriteTypeList(Map<String, String> params);
}
