delete from t_bizapp;
insert into t_bizapp values ('a1', 'Finance', 'kd', 'c1', null), ('a2', 'Finance ext', 'isv1', 'c1', 'a1'),
    ('a3', 'Sales', 'isv1', 'c2', null);
