package unnamed;

import com.quaveno.net.mvp.model.entity.HtEntity;
import java.util.List;

/**
 * The center screen as its presenter sees it.
 */
public interface CenterView extends IView {
    void showCategories(List<HtEntity> tests);
}
