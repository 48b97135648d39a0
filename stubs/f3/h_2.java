// Stand-in for the Play tasks success continuation role: j turns a result into a task.
package f3;

public interface h_2 {
    p_2 j(Object result);
}
