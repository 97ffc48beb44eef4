package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;
import io.reactivex.Observable;
import java.util.Map;

/**
 * The favorite detail model: the requests its presenter makes.
 */
public interface FavoriteDetailContract {
    Observable<HttpResult<FavoriteDetailEntity>> loadFavoriteDetail(Map<String, String> parameter);
}
