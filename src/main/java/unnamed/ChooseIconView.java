package unnamed;

import com.quaveno.net.mvp.model.entity.IconEntity;
import java.util.List;

/**
 * The choose icon screen as its presenter sees it.
 */
public interface ChooseIconView extends IView {
    void showIcons(List<IconEntity> data);

    void onLoadIconsFailed();
}
