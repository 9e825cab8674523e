package com.mbridge.msdk.foundation.same.task;

/**
 * A unit of work run by TaskManager: start() does the work, cancel() asks it to stop, and each
 * change of state goes to the listener the manager sets.
 */
public abstract class BaseTask implements Runnable {

    public enum State {
        READY, RUNNING, CANCELLED, FINISHED
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    private static long nextId;

    public final long id;
    public StateListener stateListener;
    private State state = State.READY;

    public BaseTask() {
        synchronized (BaseTask.class) {
            this.id = nextId++;
        }
    }

    public abstract void start();

    public abstract void cancel();

    @Override
    public final void run() {
        if (this.state == State.READY) {
            setState(State.RUNNING);
            start();
            if (this.state == State.RUNNING) {
                setState(State.FINISHED);
            }
        }
    }

    public final void stop() {
        if (this.state != State.CANCELLED && this.state != State.FINISHED) {
            setState(State.CANCELLED);
            cancel();
        }
    }

    private void setState(State state) {
        this.state = state;
        if (this.stateListener != null) {
            this.stateListener.onStateChanged(state);
        }
    }
}
