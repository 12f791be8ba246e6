package com.baidu.navisdk.framework.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.util.common.LogModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 通过多个条件判空，最终的返回值是这些条件的逻辑与（&&）合并结果。
 * 使用 addLiveOption() 可以指定任何 LiveData 对象作为判断条件，
 * 但是 LiveData 内部的数据类型，最终必须转换为 Boolean 对象才可以进行合并判断。
 *
 * 使用示例：
 * final MutableLiveData<Boolean> l1 = new MutableLiveData<>();
 * final MutableLiveData<Boolean> l2 = new MutableLiveData<>();
 * final MutableLiveData<String> l3 = new MutableLiveData<>();
 * final MutableLiveData<Integer> l4 = new MutableLiveData<>();
 * l1.setValue(Boolean.FALSE);
 * l2.setValue(Boolean.FALSE);
 * l3.setValue(null);
 * l4.setValue(50);
 * final String LABEL_1 = "LABEL_1";
 * final String LABEL_2 = "LABEL_2";
 * final String LABEL_3 = "LABEL_3";
 * final String LABEL_4 = "LABEL_4";
 * final MultiOptionJudgement judgement = new MultiOptionJudgement("TAG");
 * judgement.observe(owner, new Observer<Boolean>() {
 *      @Override
 *      public void onChanged(Boolean aBoolean) {
 *          // 注意，此处回调在任何一个关联的 LiveData 发生变化时触发
 *          if (judgement.judge()) {
 *               // do something
 *          }
 *          // or do something by observe
 *      }
 *  });
 * judgement.addLiveOption(LABEL_1, l1, new Function<Boolean, Boolean>() {
 *             @Override
 *             public Boolean apply(Boolean input) {
 *                 // do some convert here
 *                 return input;
 *             }
 *         });
 * judgement.addLiveOption(LABEL_2, l2, new Function<Boolean, Boolean>() {
 *             @Override
 *             public Boolean apply(Boolean input) {
 *                 // do some convert here
 *                 return input;
 *             }
 *         });
 * judgement.addLiveOption(LABEL_3, l3, new Function<String, Boolean>() {
 *             @Override
 *             public Boolean apply(String input) {
 *                 // do some convert here
 *                 return !TextUtils.isEmpty(input);
 *             }
 *         });
 * judgement.addLiveOption(LABEL_4, l4, new Function<Integer, Boolean>() {
 *             @Override
 *             public Boolean apply(Integer input) {
 *                 // do some convert here
 *                 return input == 50;
 *             }
 *         });
 */
public class MultiOptionJudgement extends MediatorLiveData<Boolean> {

    /**
     * Maps each label to its condition. A label added again replaces the old entry in the map, but
     * an earlier LiveData source stays registered with addSource.
     */
    private final Map<String, Option> optionMap = new HashMap<>();

    /**
     * Shared observer for every source. It rebuilds the AND of all options and sets the value. An
     * empty map gives false, not true. The value passed in is ignored; each option is read again.
     */
    private final Observer<Boolean> optionObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            Map<String, Option> map;
            synchronized (MultiOptionJudgement.this){
                // Copies the map under the lock, so the loops below do not run over a map that is
                // being changed.
                map = new HashMap<>(optionMap);
            }
            if (map.isEmpty()) {
                MultiOptionJudgement.this.setValue(false);
                return;
            }
            Set<Map.Entry<String, Option>> entrySet = map.entrySet();
            // Only when debug logging is on, lists every failing label in one message before the
            // result is decided.
            if (LogModule.COMMON.d()) {
                StringBuilder sb = new StringBuilder();
                boolean noFailure = true;
                sb.append("MultiOptionJudgement#onChanged --> judge failed, because ");
                for (Map.Entry<String, Option> entry: entrySet) {
                    Option option = entry.getValue();
                    if (option != null && !option.isSatisfied()) {
                        if (noFailure) noFailure = false;
                        sb.append("["+entry.getKey()+"] ");
                    }
                }
                sb.append("is false!");
                if (!noFailure)
                LogModule.COMMON.e(tag, sb.toString());
            }
            // Any unsatisfied option makes the result false. A null entry is skipped.
            for (Map.Entry<String, Option> entry: entrySet) {
                Option option = entry.getValue();
                if (option != null && !option.isSatisfied()) {
                    MultiOptionJudgement.this.setValue(false);
                    return;
                }
            }
            if (LogModule.COMMON.d())
            LogModule.COMMON.e(tag, "MultiOptionJudgement#onChanged --> judge success!");
            MultiOptionJudgement.this.setValue(true);
        }
    };

    private final String tag;

    public MultiOptionJudgement(String tag) {
        this.tag = tag + "::MultiOptionJudgement";
    }

    /**
     * Forces a new evaluation without any source changing. The argument is ignored.
     */
    public void reevaluate() {
        optionObserver.onChanged(false);
    }

    @Override
    protected void onActive() {
        super.onActive();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

    @Override
    public String toString() {
        return "MultiOptionJudgement{" +
                "value=" + getValue() +
                ", mOptionMap=" + optionMap +
                '}';
    }

    public interface Option {
        boolean isSatisfied();
    }

    @MainThread
    public void addOption(@NonNull final String label, @NonNull Option option) {
        // A JudgeLiveData option is wired as a LiveData source so its changes trigger evaluation.
        // A plain Option is only read when evaluation runs, so its later changes show only after
        // another source fires or reevaluate is called.
        if (option instanceof JudgeLiveData) {
            addLiveOption(label, (JudgeLiveData)option, new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean input) {
                    return input;
                }
            });
        } else {
            synchronized (MultiOptionJudgement.this) {
                optionMap.put(label, option);
                optionObserver.onChanged(option.isSatisfied());
            }
        }
    }

    @MainThread
    public void clearOptions() {
        // Detaches every LiveData option before clearing, so old sources stop triggering
        // evaluation.
        synchronized (MultiOptionJudgement.this){
            final Iterator<Option> iterator = optionMap.values().iterator();
            while (iterator.hasNext()) {
                final Option next = iterator.next();
                if (next instanceof JudgeLiveData) {
                    removeSource((JudgeLiveData) next);
                }
            }
            optionMap.clear();
        }
        // The map is now empty, so this sets the value to false.
        optionObserver.onChanged(false);
    }

    @MainThread
    public <I> void addLiveOption(@NonNull String label, @NonNull LiveData<I> liveData, @NonNull
            Function<I, Boolean> convert) {
        // Without a defaultValue, a null conversion result counts as false.
        final JudgeLiveData convertLiveData = createJudgeLiveData(liveData, convert);
        synchronized (MultiOptionJudgement.this) {
            optionMap.put(label, convertLiveData);
        }
        addSource(convertLiveData, optionObserver);
    }

    /**
     * 通过多个条件判空，最终的返回值是这些条件的逻辑与（&&）合并结果。
     * 使用 addLiveOption() 可以指定任何 LiveData 对象作为判断条件，
     * 但是 LiveData 内部的数据类型，最终必须转换为 Boolean 对象才可以进行合并判断。
     * @param label 条件标签，用以描述条件类型，方便在日志中输出当前生效的条件状态
     * @param liveData 条件内容的载体
     * @param convert 条件类型的转换器，将指定类型转为 Boolean 类型，方便最终的合并计算
     * @param defaultValue 转换结果为空时使用的状态值
     * @param <I> 条件内容对应的类型，转换之前的类型
     */
    @MainThread
    public <I> void addLiveOption(@NonNull String label, @NonNull LiveData<I> liveData, boolean
            defaultValue, @NonNull
            Function<I, Boolean> convert) {
        final JudgeLiveData convertLiveData = createJudgeLiveData(liveData, convert);
        // Set before addSource, so the first evaluation already uses it.
        convertLiveData.defaultValue = defaultValue;
        synchronized (MultiOptionJudgement.this) {
            optionMap.put(label, convertLiveData);
        }
        this.addSource(convertLiveData, optionObserver);
    }

    @NonNull
    private <X> JudgeLiveData createJudgeLiveData(@NonNull LiveData<X> liveData, @NonNull final
    Function<X, Boolean> convert) {
        final JudgeLiveData convertLiveData = new JudgeLiveData();
        // The input is converted on every change; a null conversion result falls back to
        // defaultValue in isSatisfied.
        convertLiveData.addSource(liveData, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X input) {
                convertLiveData.setValue(convert.apply(input));
            }
        });
        return convertLiveData;
    }

    /**
     * Same AND rule as the observer, but an empty map returns true here, while the observer sets
     * false.
     */
    public boolean judge() {
        Map<String, Option> map;
        synchronized (MultiOptionJudgement.this){
            map = new HashMap<>(optionMap);
        }
        Set<Map.Entry<String, Option>> entrySet = map.entrySet();
        for (Map.Entry<String, Option> entry: entrySet) {
            Option option = entry.getValue();
            if (option != null && !option.isSatisfied()) {
                if (LogModule.COMMON.d())
                LogModule.COMMON.e(tag, "MultiOptionJudgement#onChanged --> judge failed, because "
                        +entry.getKey()+" is false!");
                return false;
            }
        }
        return true;
    }

    private static class JudgeLiveData extends MediatorLiveData<Boolean> implements Option {
        boolean defaultValue = false;
        @Override
        public boolean isSatisfied() {
            // Null until the source has produced a value, or when convert returned null.
            if (getValue() == null) {
                return defaultValue;
            }
            return (boolean) getValue();
        }
    }

}
