package unnamed;

import com.amap.api.col._3n.ax;

public final class DrivingTask extends BaseDrivingTask {

    public DrivingTask(int mode, ax driver) {
        super(mode, driver);
    }

    @Override
    public final void start() {
        applyMode(driver.g);
        driver.r(driver.g);
        driver.v();
        driver.u().g();
    }

    @Override
    public final void stop() {
        driver.w();
    }

}
