/*
 * Builds a fixed list of twenty LevelPlan objects once, at class initialisation, and serves them
 * by 1-based number. The static initialiser creates the single INSTANCE and then fills the static
 * list from createLevels. Each plan gets two int tables, with one row of three values per day.
 * planFor maps a level number to its plan, getRepetitions forwards a day to that plan's
 * getSecondsOnDay, and weekCount reports how many plans there are.
 */
package app.landador.levels;

import java.util.ArrayList;

public final class LandadorLevels {

  /**
   * This is the sole instance, because the constructor is private and the static initialiser is
   * the only place that creates one.
   */
  public static final LandadorLevels INSTANCE;
  /**
   * No method here changes this list after static initialisation, and index i holds level i + 1.
   */
  private static final ArrayList<LevelPlan> levels;

  /**
   * The local named levels hides the static field, which is still null while this runs. Plans are
   * appended in order, so list position plus one is the number planFor expects. getSecondsOnDay
   * reads a first-table row as (row[0] + row[1]) * row[2] and a second-table row as row[0] +
   * row[1] + row[2]. Both tables of every plan built here have the same number of rows, and
   * getDayCount counts only the first.
   */
  private final ArrayList<LevelPlan> createLevels() {
    ArrayList<LevelPlan> levels = new ArrayList<>();
    // Level 1 has five days. Day 1 traced through getSecondsOnDay gives (3 + 3) * 10 = 60, plus 10
    // + 10 + 10 = 30, for 90.
    LevelPlan level = new LevelPlan(new int[][]{{3, 3, 10}, {3, 3, 11}, {3, 3, 12}, {3, 3, 12}, {3, 3, 12}},
            new int[][]{{10, 10, 10}, {10, 10, 10}, {10, 10, 10}, {12, 10, 10}, {12, 12, 10}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{4, 3, 11}, {4, 3, 11}, {4, 3, 12}, {4, 3, 12}, {4, 3, 12}},
            new int[][]{{12, 12, 10}, {14, 12, 12}, {12, 12, 11}, {14, 12, 12}, {14, 14, 12}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{5, 3, 11}, {5, 3, 11}, {5, 3, 12}, {5, 3, 12}, {5, 3, 14}},
            new int[][]{{14, 14, 12}, {14, 14, 14}, {14, 14, 14}, {15, 15, 14}, {15, 15, 14}});
    levels.add(level);
    // From level 4 on, tables have six rows instead of five, so the number of days differs between
    // levels.
    level = new LevelPlan(new int[][]{{6, 4, 12}, {6, 3, 14}, {6, 3, 14}, {6, 4, 14}, {6, 4, 14}, {6, 4, 14}},
            new int[][]{{15, 15, 14}, {15, 15, 14}, {15, 15, 15}, {16, 15, 15}, {16, 16, 15}, {16, 16, 16}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{7, 4, 14}, {7, 4, 15}, {7, 4, 15}, {7, 4, 15}, {7, 4, 15}, {7, 4, 15}},
            new int[][]{{17, 16, 16}, {17, 16, 16}, {17, 17, 16}, {17, 17, 17}, {18, 18, 17}, {18, 18, 18}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{8, 4, 14}, {8, 4, 14}, {8, 4, 14}, {8, 4, 15}, {8, 4, 15}, {8, 4, 15}},
            new int[][]{{19, 18, 18}, {19, 19, 18}, {19, 19, 19}, {19, 19, 19}, {20, 19, 19}, {20, 20, 20}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{9, 4, 14}, {9, 4, 14}, {9, 4, 15}, {9, 4, 15}, {9, 4, 15}, {9, 4, 15}},
            new int[][]{{20, 20, 20}, {21, 20, 20}, {21, 20, 20}, {21, 21, 20}, {21, 21, 21}, {22, 22, 21}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{9, 4, 16}, {9, 4, 16}, {9, 4, 16}, {9, 4, 16}, {9, 4, 16}, {9, 4, 16}},
            new int[][]{{22, 22, 21}, {22, 22, 22}, {23, 22, 22}, {23, 23, 22}, {23, 23, 23}, {24, 23, 23}});
    levels.add(level);
    level = new LevelPlan(new int[][]{{10, 4, 15}, {10, 4, 15}, {10, 4, 16}, {10, 4, 16}, {10, 4, 16}, {10, 4, 16}},
            new int[][]{{24, 24, 23}, {24, 24, 24}, {24, 24, 24}, {25, 24, 24}, {25, 25, 24}, {25, 25, 25}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{11, 4, 15}, {11, 4, 15}, {11, 4, 15}, {11, 4, 16}, {11, 4, 16}, {11, 4, 16},
        {11, 4, 16}},
            new int[][]{{26, 25, 25}, {26, 26, 25}, {26, 26, 26}, {26, 26, 26}, {27, 26, 26},
        {27, 27, 26}, {27, 27, 27}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{12, 5, 15}, {12, 5, 15}, {12, 5, 15}, {12, 5, 15}, {12, 5, 15}, {12, 5, 16},
        {12, 5, 16}},
            new int[][]{{27, 27, 27}, {27, 27, 27}, {28, 27, 27}, {28, 28, 27}, {28, 28, 28},
        {28, 28, 28}, {28, 28, 28}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{12, 5, 16}, {12, 5, 16}, {12, 5, 16}, {14, 5, 15}, {14, 5, 15}, {14, 5, 15},
        {14, 5, 15}},
            new int[][]{{29, 28, 28}, {29, 29, 28}, {29, 29, 29}, {29, 29, 29}, {29, 29, 29},
        {30, 29, 29}, {30, 30, 29}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{14, 5, 15}, {14, 5, 16}, {14, 5, 16}, {14, 5, 16}, {14, 5, 16}, {14, 5, 16},
        {14, 5, 16}},
            new int[][]{{30, 30, 30}, {30, 30, 30}, {30, 30, 30}, {30, 30, 30}, {31, 30, 30},
        {31, 31, 30}, {31, 31, 31}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{15, 5, 16}, {15, 5, 16}, {15, 5, 16}, {15, 5, 16}, {15, 5, 16}, {15, 5, 16},
        {15, 5, 16}, {15, 5, 16}},
            new int[][]{{31, 31, 31}, {31, 31, 31}, {31, 31, 31}, {32, 31, 31}, {32, 32, 31},
        {32, 32, 31}, {32, 32, 32}, {32, 32, 32}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{16, 5, 16}, {16, 5, 16}, {16, 5, 16}, {16, 5, 16}, {16, 5, 16}, {16, 5, 16},
        {16, 5, 16}, {16, 5, 16}},
            new int[][]{{32, 32, 32}, {32, 32, 32}, {33, 32, 32}, {33, 32, 32}, {33, 33, 32},
        {33, 33, 32}, {33, 33, 33}, {33, 33, 33}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{17, 5, 16}, {17, 5, 16}, {17, 5, 16}, {17, 5, 16}, {17, 5, 17}, {17, 5, 17},
        {17, 5, 17}, {17, 5, 17}},
            new int[][]{{34, 33, 33}, {34, 33, 33}, {34, 34, 33}, {34, 34, 33}, {34, 34, 33},
        {34, 34, 34}, {34, 34, 34}, {34, 34, 34}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{18, 5, 17}, {18, 5, 17}, {18, 5, 17}, {18, 5, 17}, {18, 5, 17}, {18, 5, 17},
        {18, 5, 17}, {18, 5, 17}, {18, 5, 17}},
            new int[][]{{34, 34, 34}, {34, 34, 34}, {35, 34, 34}, {35, 34, 34}, {35, 35, 34},
        {35, 35, 34}, {35, 35, 35}, {35, 35, 35}, {35, 35, 35}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{19, 5, 17}, {19, 5, 17}, {19, 5, 17}, {19, 5, 17}, {19, 5, 17}, {19, 5, 17},
        {19, 5, 17}, {19, 5, 17}, {19, 5, 17}},
            new int[][]{{35, 35, 35}, {35, 35, 35}, {36, 35, 35}, {36, 35, 35}, {36, 36, 35},
        {36, 36, 35}, {36, 36, 36}, {37, 37, 36}, {37, 37, 37}});
    levels.add(level);
    level = new LevelPlan(
            new int[][]{{19, 5, 18}, {19, 5, 18}, {19, 5, 18}, {19, 5, 18}, {19, 5, 18}, {19, 5, 18},
        {19, 5, 18}, {19, 5, 18}, {19, 5, 18}},
            new int[][]{{37, 37, 37}, {38, 37, 37}, {38, 38, 37}, {38, 38, 38}, {38, 38, 38},
        {39, 38, 38}, {39, 38, 38}, {39, 39, 38}, {39, 39, 39}});
    levels.add(level);
    // Level 20 is the longest, with twelve rows per table. Day 11 traced gives (20 + 5) * 20 =
    // 500, plus 45 + 44 + 43 = 132, for 632.
    level = new LevelPlan(
            new int[][]{{19, 5, 19}, {19, 5, 19}, {19, 5, 19}, {19, 5, 19}, {19, 5, 19}, {19, 5, 19},
        {20, 5, 20}, {20, 5, 20}, {20, 5, 20}, {20, 5, 20}, {20, 5, 20}, {20, 5, 20}},
            new int[][]{{39, 39, 39}, {40, 39, 39}, {40, 40, 39}, {40, 40, 40}, {41, 40, 40},
        {41, 41, 40}, {41, 41, 41}, {42, 41, 41}, {42, 42, 41}, {42, 42, 42}, {45, 44, 43},
        {45, 45, 45}});
    levels.add(level);
    return levels;
  }

  /**
   * Both arguments are 1-based, so level 1, day 1 returns 90. A level outside 1..20 throws
   * IndexOutOfBoundsException in planFor, and a day beyond the plan's rows throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int getRepetitions(int levelNumber, int day) {
    return this.planFor(levelNumber).getSecondsOnDay(day);
  }

  /**
   * Returns 20 with the list built by createLevels.
   */
  public final int weekCount() {
    return levels.size();
  }

  /**
   * Converts the 1-based number to a list index, so 0 or anything above weekCount fails inside
   * ArrayList.get.
   */
  public final LevelPlan planFor(int number) {
    return levels.get(number - 1);
  }

  private LandadorLevels() {
  }

  static {
    // The instance must exist before the list is built, because createLevels is an instance
    // method.
    LandadorLevels instance = new LandadorLevels();
    INSTANCE = instance;
    levels = instance.createLevels();
  }
}
