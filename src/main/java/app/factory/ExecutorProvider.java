/*
 * Returns one of three executors held by an ExecutorsModule, chosen by the variant fixed at
 * construction, after checking it with Require.requireProvided. Nothing is created, so repeated
 * calls return the same held executor.
 */
package app.factory;

import di.InstanceFactory;

import executors.ExecutorsModule;

import java.util.concurrent.Executor;

import util.Require;

public final class ExecutorProvider implements InstanceFactory {
    public final int variant;
    public final ExecutorsModule holder;

    public ExecutorProvider(ExecutorsModule holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Executor result = (Executor) holder.backgroundExecutor;
                Require.requireProvided(result);
                return result;
            }
            case 1: {
                Executor result = (Executor) holder.blockingExecutor;
                Require.requireProvided(result);
                return result;
            }
            // Any variant other than 0 or 1 lands here, so 2 and 7 both yield the lightweight
            // executor.
            default: {
                Executor result = (Executor) holder.lightweightExecutor;
                Require.requireProvided(result);
                return result;
            }
        }
    }
}
