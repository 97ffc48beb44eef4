package unnamed;

import com.amap.api.col._3n.ax;

public final class RefreshTask extends TaskState {
	public RefreshTask(ax target) {
		super(6, target);
	}

	@Override
	public final void onFinish() {
		// The state is updated from g before r, v and u().g() run on the target.
		this.updateState(this.target.g);
		this.target.r(this.target.g);
		this.target.v();
		this.target.u().g();
	}
}
