/*
 * Describes, for the compiler, the four methods callable on a ScheduledJobUpdates value. Setup
 * takes six optional named parameters, and ScheduleInTransaction, ScheduleWithoutTransaction and
 * Schedule each return ScheduleResultType. The list is built once into the singleton INSTANCE and
 * exposed through getMetaMethods and getPermanentMetaMethods. ScheduleMethodDemux takes this list
 * and dispatches by index, so its slots 0 to 3 must follow the order in which entries are added
 * here.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MobileStartConditionsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ResultsKeepingType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleResultType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobUpdates;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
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

public final class ScheduleMetaMethods extends CompileMetaObjectBase {
  /**
   * Must stay above INSTANCE. Static fields initialize in textual order, and constructing INSTANCE
   * runs buildMethods, which reads TYPE; declared below, TYPE would still be null while the list
   * is built.
   */
  public static final G5TypeSpec TYPE = ScheduledJobUpdates.TYPE;

  public static final ScheduleMetaMethods INSTANCE = new ScheduleMetaMethods();

  /**
   * Initialized while INSTANCE is constructed. buildMethods returns an immutable list, so callers
   * cannot add, remove or reorder slots.
   */
  private final List<ICompileTimeMetaMethod> methods = buildMethods();

  /**
   * Private, so INSTANCE is the only object and the method list is built once.
   */
  private ScheduleMetaMethods() {}

  /**
   * Setup's arguments are parallel arrays indexed 0 to 5: type constraints, English and Russian
   * parameter names, Skipped.INSTANCE defaults and empty sets, followed by the named-parameters
   * annotation value. Index 0 accepts either one JobScheduleType or an Iterable of them. Indices 2
   * and 3 are both JobRepeatsType, so only their names, RepeatsOnSuccess then RepeatsOnError, tell
   * them apart. All arrays must keep the same length and order.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static List<ICompileTimeMetaMethod> buildMethods() {
    // The expected size 4 matches the four add calls below and is only a capacity hint. The order
    // of the adds fixes each method's slot index.
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
      .add(             // Метод: Настроить
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("Setup", "Настроить"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduledJobUpdates.TYPE}),
          new Collection[]{                                                                                   // typeConstraints
            /* 0 */ G5TypeSet.typeSet(new IG5Type[]{JobScheduleType.TYPE,
              IterableG5Type.INSTANCE.specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{JobScheduleType.TYPE})})}),
            /* 1 */ G5TypeSet.typeSet(new IG5Type[]{DurationG5Type.INSTANCE}),
            /* 2 */ G5TypeSet.typeSet(new IG5Type[]{JobRepeatsType.TYPE}),
            /* 3 */ G5TypeSet.typeSet(new IG5Type[]{JobRepeatsType.TYPE}),
            /* 4 */ G5TypeSet.typeSet(new IG5Type[]{ResultsKeepingType.TYPE}),
            /* 5 */ G5TypeSet.typeSet(new IG5Type[]{MobileStartConditionsType.TYPE})
          },
          new String[][]{                                                                                     // Имена параметров
            /* 0 */ {"Schedule", "Расписание"},
            /* 1 */ {"Delay", "Задержка"},
            /* 2 */ {"RepeatsOnSuccess", "ПовторыПриУспехе"},
            /* 3 */ {"RepeatsOnError", "ПовторыПриОшибке"},
            /* 4 */ {"ResultsKeeping", "ХранениеРезультатов"},
            /* 5 */ {"StartConditionsOnMobileDevices", "УсловияЗапускаНаМобильныхУстройствах"}
          },
          new Object[]{
            /* 0 */ Skipped.INSTANCE,
            /* 1 */ Skipped.INSTANCE,
            /* 2 */ Skipped.INSTANCE,
            /* 3 */ Skipped.INSTANCE,
            /* 4 */ Skipped.INSTANCE,
            /* 5 */ Skipped.INSTANCE
          },
          new Set[]{
            /* 0 */ Collections.emptySet(),
            /* 1 */ Collections.emptySet(),
            /* 2 */ Collections.emptySet(),
            /* 3 */ Collections.emptySet(),
            /* 4 */ Collections.emptySet(),
            /* 5 */ Collections.emptySet()
          },
          ImmutableSet.of(NamedParametersG5Type.INSTANCE.createValue())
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
      .add(             // Метод: ЗапланироватьБезТранзакции
        CompileTimeMetaMethods.meth(
          TYPE,
          Term.term("ScheduleWithoutTransaction", "ЗапланироватьБезТранзакции"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ScheduleResultType.TYPE}),
          Collections.emptySet()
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
      .build();
  }

  public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return TYPE;
  }

  /**
   * Returns the same list as getMetaMethods, typed as a raw Collection.
   */
  @Override
  public Collection getPermanentMetaMethods() {
    return getMetaMethods();
  }
}
