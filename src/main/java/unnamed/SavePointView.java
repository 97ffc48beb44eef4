package unnamed;

import com.quaveno.net.mvp.model.entity.WayPointEntity;
import java.util.List;

/**
 * The save point screen as its presenter sees it.
 */
public interface SavePointView extends IView {
    void showWayPoints(List<WayPointEntity> wayPoints);

    void showLoadError();
}
