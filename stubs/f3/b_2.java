// Stand-in for the Play tasks continuation role: then runs on the finished task.
package f3;

public interface b_2 {
    Object then(i_2 task);
}
