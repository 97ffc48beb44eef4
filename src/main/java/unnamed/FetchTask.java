package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class FetchTask extends ThreadTask implements Downloader.Listener {
	public ProgressMonitor monitor;
	public DownloadRequest request;
	public boolean cancelled;
	public Context context;
	public Bundle state;
	public Downloader loader;

	public FetchTask(DownloadRequest request, Context context) {
		super();
		this.state = new Bundle();
		this.cancelled = false;
		this.request = request;
		this.context = context;
	}

	public FetchTask(DownloadRequest request, Context context, byte marker) {
		this(request, context);
	}

	/**
	 * Setting the flag first stops runTask from starting a loader it builds after this call; with
	 * no loader yet, the task itself is cancelled instead.
	 */
	public final void cancel() {
		this.cancelled = true;
		// Without a loader the task has not started downloading yet, so cancel the task itself
		if (this.loader != null) {
			this.loader.cancel();
		} else {
			this.cancelTask();
		}

		if (this.monitor != null) {
			this.monitor.stop();
		}

	}

	public final void releaseState() {
		if (this.state != null) {
			this.state.clear();
			this.state = null;
		}
	}

	@Override
	public final void onFinished() {
		if (this.monitor != null) {
			this.monitor.finish();
		}
	}

	@Override
	public final void runTask() {
		this.request.prepare();
		// Any failure while building the loader is only printed, so no download starts.
		try {
			String savePath = this.request.getSavePath();
			DownloadParams params = new DownloadParams(this.request.getUrl(), FileUtils.getStorageDir(this.context), this.request.getFileName(), savePath);
			this.loader = new Downloader(params, this.request.getUrl(), this.context, this.request);
			this.loader.setListener(this);
			this.monitor = new ProgressMonitor(this.request, this.request);
			// A cancel that came before the loader existed leaves this flag set, so start is
			// skipped.
			if (!this.cancelled) {
				this.loader.start();
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
