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
        if (moveState(State.READY, State.RUNNING)) {
            start();
            moveState(State.RUNNING, State.FINISHED);
        }
    }

    public final void stop() {
        if (moveState(State.READY, State.CANCELLED) || moveState(State.RUNNING, State.CANCELLED)) {
            cancel();
        }
    }

    private boolean moveState(State from, State to) {
        synchronized (this) {
            if (this.state != from) {
                return false;
            }
            this.state = to;
        }
        setState(to);
        return true;
    }

    private void setState(State state) {
        if (this.stateListener != null) {
            this.stateListener.onStateChanged(state);
        }
    }
}
