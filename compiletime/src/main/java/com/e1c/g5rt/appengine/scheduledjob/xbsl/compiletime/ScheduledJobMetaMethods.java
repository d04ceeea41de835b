/*
 * Describes, for the compiler, the four methods of ScheduledJobType. Setup takes ten optional
 * named parameters and returns the job type itself; Schedule, ScheduleWithoutTransaction and
 * ScheduleInTransaction each return ScheduleResultType. The immutable list is built once into
 * INSTANCE and served by getMetaMethods and getPermanentMetaMethods. The entry order differs from
 * ScheduleMetaMethods, where ScheduleInTransaction comes second, so code that dispatches by index
 * must follow this list's order.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.scheduledjob.common.PublicationStrategyType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.LastRepeatErrorType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MobileStartConditionsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ResultsKeepingType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleResultType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ScheduledJobMetaMethods extends CompileMetaObjectBase {
  /**
   * Must stay above INSTANCE. Static fields initialize in textual order, and building INSTANCE
   * runs buildMethods, which reads TYPE.
   */
  public static final G5TypeSpec TYPE = ScheduledJobType.TYPE;

  public static final ScheduledJobMetaMethods INSTANCE = new ScheduledJobMetaMethods();

  /**
   * Built once, while INSTANCE is constructed; the list is immutable.
   */
  private final List<ICompileTimeMetaMethod> methods = buildMethods();

  /**
   * Private, so INSTANCE is the only object of this class.
   */
  private ScheduledJobMetaMethods() {}

  /**
   * Setup's four arrays are parallel and indexed 0 to 9: type constraints, English and Russian
   * names, Skipped.INSTANCE defaults and empty sets. They are followed by the named-parameters
   * annotation value. Adding or removing a parameter means changing all four arrays at the same
   * index.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static List<ICompileTimeMetaMethod> buildMethods() {
    // Compared with the ScheduledJobUpdates Setup, this one adds Key and Description (both
    // strings), PublicationStrategy and OnLastRepeatError. It also lists RepeatsOnError before
    // RepeatsOnSuccess; both are JobRepeatsType, so the type check cannot catch a mix-up, and only
    // the names tell them apart. OnLastRepeatError is constrained to a one-argument function type
    // specialized by LastRepeatErrorType and VoidG5Type. Schedule again accepts one
    // JobScheduleType or an Iterable of them. The expected size 4 matches the four adds and is
    // only a capacity hint.
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
      .add(             // Метод: Настроить
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("Setup", "Настроить"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduledJobType.TYPE}),
          new Collection[]{                                                                                   // typeConstraints
            /* 0 */ G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
            /* 1 */ G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
            /* 2 */ G5TypeSet.typeSet(new IG5Type[]{JobScheduleType.TYPE,
              IterableG5Type.INSTANCE.specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{JobScheduleType.TYPE})})}),
            /* 3 */ G5TypeSet.typeSet(new IG5Type[]{DurationG5Type.INSTANCE}),
            /* 4 */ G5TypeSet.typeSet(new IG5Type[]{JobRepeatsType.TYPE}),
            /* 5 */ G5TypeSet.typeSet(new IG5Type[]{JobRepeatsType.TYPE}),
            /* 6 */ G5TypeSet.typeSet(new IG5Type[]{PublicationStrategyType.TYPE}),
            /* 7 */ G5TypeSet.typeSet(new IG5Type[]{ResultsKeepingType.TYPE}),
            /* 8 */ G5TypeSet.typeSet(new IG5Type[]{FuncG5Type.funcSpec(1)
              .specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{LastRepeatErrorType.TYPE}),
                G5TypeSet.typeSet(new IG5Type[]{VoidG5Type.INSTANCE})})}),
            /* 9 */ G5TypeSet.typeSet(new IG5Type[]{MobileStartConditionsType.TYPE})
          },
          new String[][]{                                                                                     // Имена параметров
            /* 0 */ {"Key", "Ключ"},
            /* 1 */ {"Description", "Описание"},
            /* 2 */ {"Schedule", "Расписание"},
            /* 3 */ {"Delay", "Задержка"},
            /* 4 */ {"RepeatsOnError", "ПовторыПриОшибке"},
            /* 5 */ {"RepeatsOnSuccess", "ПовторыПриУспехе"},
            /* 6 */ {"PublicationStrategy", "СтратегияПубликации"},
            /* 7 */ {"ResultsKeeping", "ХранениеРезультатов"},
            /* 8 */ {"OnLastRepeatError", "ПриОшибкеПоследнегоПовтора"},
            /* 9 */ {"StartConditionsOnMobileDevices", "УсловияЗапускаНаМобильныхУстройствах"}
          },
          new Object[]{
            /* 0 */ Skipped.INSTANCE,
            /* 1 */ Skipped.INSTANCE,
            /* 2 */ Skipped.INSTANCE,
            /* 3 */ Skipped.INSTANCE,
            /* 4 */ Skipped.INSTANCE,
            /* 5 */ Skipped.INSTANCE,
            /* 6 */ Skipped.INSTANCE,
            /* 7 */ Skipped.INSTANCE,
            /* 8 */ Skipped.INSTANCE,
            /* 9 */ Skipped.INSTANCE
          },
          new Set[]{
            /* 0 */ Collections.emptySet(),
            /* 1 */ Collections.emptySet(),
            /* 2 */ Collections.emptySet(),
            /* 3 */ Collections.emptySet(),
            /* 4 */ Collections.emptySet(),
            /* 5 */ Collections.emptySet(),
            /* 6 */ Collections.emptySet(),
            /* 7 */ Collections.emptySet(),
            /* 8 */ Collections.emptySet(),
            /* 9 */ Collections.emptySet()
          },
          ImmutableSet.of(NamedParametersG5Type.INSTANCE.createValue())
        )
      )
      .add(             // Метод: Запланировать
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("Schedule", "Запланировать"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduleResultType.TYPE}),
          Collections.emptySet()
        )
      )
      .add(             // Метод: ЗапланироватьБезТранзакции
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("ScheduleWithoutTransaction", "ЗапланироватьБезТранзакции"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduleResultType.TYPE}),
          Collections.emptySet()
        )
      )
      .add(             // Метод: ЗапланироватьВТранзакции
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("ScheduleInTransaction", "ЗапланироватьВТранзакции"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduleResultType.TYPE}),
          Collections.emptySet()
        )
      )
      .build();
  }

  /**
   * Index i of this list is method slot i for any index-based dispatcher, e.g. 1 is Schedule and 3
   * is ScheduleInTransaction.
   */
  public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return TYPE;
  }

  /**
   * Returns the same list as getMetaMethods, as a raw Collection.
   */
  @Override
  public Collection getPermanentMetaMethods() {
    return getMetaMethods();
  }
}
