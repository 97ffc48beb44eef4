package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.WayPointEntity;
import io.reactivex.Observable;
import java.util.List;

/**
 * The save point model: the requests its presenter makes.
 */
public interface SavePointContract {
    Observable<HttpResult<List<WayPointEntity>>> loadWayPointList();
}
